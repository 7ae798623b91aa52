// Stand-in for the Minecraft 1.8 server (CraftBukkit v1_8_R3) with its console; not the real server's code.
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Started in a working folder with the plugin (its jar or classes folder), it enables the plugin
 * and runs one action a line from standard input; see the README.
 */
public class CraftServer extends Server {

	private JavaPlugin plugin;
	/** The console holds every permission; what it is sent prints as [CONSOLE] TEXT. */
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			System.out.println("[CONSOLE] " + message);
		}

		public boolean hasPermission(String permission) {
			return true;
		}
	};

	public CraftServer() throws IOException {
		Bukkit.setServer(this);
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		CraftServer server = new CraftServer();
		server.load(new File(args[0]), new File("."));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			try {
				server.handle(line.trim());
			} catch (RuntimeException e) {
				e.printStackTrace();
				System.out.println("* error: " + e);
			}
		}
		server.plugin.onDisable();
	}

	/**
	 * Loads the plugin in a class loader of its own that takes the plugin's classes from the plugin
	 * before asking its parent, so each start begins with fresh static state; then enables it with
	 * the data folder plugins/NAME under root.
	 */
	public JavaPlugin load(File path, File root) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { path.toURI().toURL() }, getClass().getClassLoader()) {
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				synchronized (getClassLoadingLock(name)) {
					Class<?> loaded = findLoadedClass(name);
					if (loaded != null) {
						return loaded;
					}
					try {
						return findClass(name);
					} catch (ClassNotFoundException notInPlugin) {
						return super.loadClass(name, resolve);
					}
				}
			}
		};
		PluginDescriptionFile description;
		try (InputStream pluginYml = loader.findResource("plugin.yml").openStream()) {
			description = new PluginDescriptionFile(pluginYml);
		}
		plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(this, description, new File(root, "plugins/" + description.getName()));
		plugin.onEnable();
		return plugin;
	}

	/** Runs one console line. */
	public void handle(String line) {
		String[] words = line.split(" +");
		switch (words[0]) {
		case "":
			return;
		case "join":
			join(words[1], new HashSet<>(Arrays.asList(words).subList(2, words.length)));
			return;
		case "quit":
			quit(online(words[1]));
			return;
		case "move":
			CraftPlayer walker = online(words[1]);
			Location to = new Location(words.length > 5 ? world(words[5]) : walker.getWorld(), Double.parseDouble(words[2]),
					Double.parseDouble(words[3]), Double.parseDouble(words[4]));
			if (words.length > 7) {
				to.setYaw(Float.parseFloat(words[6]));
				to.setPitch(Float.parseFloat(words[7]));
			}
			walker.move(to);
			return;
		case "kill":
			CraftPlayer dead = online(words[1]);
			dead.setKiller(words.length > 2 ? online(words[2]) : null);
			// No death message is broadcast after the event in this stub, unlike the server, which
			// sends the event's death message to the players.
			getPluginManager().callEvent(new PlayerDeathEvent(dead));
			return;
		case "ping":
			ServerListPingEvent ping = new ServerListPingEvent("A Minecraft Server", 20);
			getPluginManager().callEvent(ping);
			log("ping motd: " + ping.getMotd() + " max players: " + ping.getMaxPlayers());
			return;
		case "sign":
			SignChangeEvent sign = new SignChangeEvent(online(words[1]), line.split(" +", 3)[2].split("\\|", -1));
			getPluginManager().callEvent(sign);
			log("sign: " + String.join("|", sign.getLines()));
			return;
		default:
			if (words[0].startsWith("/")) {
				command(console, words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
				return;
			}
			CraftPlayer player = online(words[0]);
			if (words.length > 1 && words[1].startsWith("/")) {
				command(player, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
			} else {
				chat(player, line.split(" +", 2)[1]);
			}
		}
	}

	private CraftPlayer online(String name) {
		Player player = getPlayer(name);
		if (player == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return (CraftPlayer) player;
	}

	/** The login event (a banned player starts refused), then, if still allowed, the join event. */
	private void join(String name, Set<String> permissions) {
		CraftPlayer player = new CraftPlayer(name, permissions, new Location(world("world"), 0, 64, 0));
		PlayerLoginEvent login = player.isBanned()
				? new PlayerLoginEvent(player, PlayerLoginEvent.Result.KICK_BANNED, "You are banned from this server!")
				: new PlayerLoginEvent(player, PlayerLoginEvent.Result.ALLOWED, "");
		getPluginManager().callEvent(login);
		if (login.getResult() != PlayerLoginEvent.Result.ALLOWED) {
			log(name + " login refused: " + login.getKickMessage());
			return;
		}
		players.put(name.toLowerCase(), player);
		PlayerJoinEvent event = new PlayerJoinEvent(player, "\u00a7e" + name + " joined the game");
		getPluginManager().callEvent(event);
		broadcast(event.getJoinMessage());
	}

	private void command(CommandSender sender, String name, String[] args) {
		Command command = plugin.getCommand(name.toLowerCase());
		if (command == null || command.getExecutor() == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		// In this stub the command's permission from plugin.yml is not checked first, and the
		// boolean that onCommand returns is ignored, unlike Bukkit, whose plugin command sends its
		// usage message when the executor returns false.
		command.getExecutor().onCommand(sender, command, name, args);
	}

	private void chat(Player player, String text) {
		PlayerChatEvent event = new PlayerChatEvent(player, text);
		getPluginManager().callEvent(event);
		if (!event.isCancelled()) {
			broadcast("<" + player.getName() + "> " + event.getMessage());
		}
	}
}
