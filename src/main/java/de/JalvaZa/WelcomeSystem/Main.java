/*
 * Plugin entry point. onEnable publishes the instance in the static pl, reads the maintenance flag
 * and writes any missing config defaults. It then binds every command executor and registers
 * listeners, and last caches the coloured chat prefix. Other classes reach config and shared flags
 * through the static fields, so pl must be set before anything that reads it runs.
 */
package de.JalvaZa.WelcomeSystem;

import de.JalvaZa.WelcomeSystem.commands.BanCommand;
import de.JalvaZa.WelcomeSystem.commands.ClearChatCommand;
import de.JalvaZa.WelcomeSystem.commands.FeedCommand;
import de.JalvaZa.WelcomeSystem.commands.GMuteCommand;
import de.JalvaZa.WelcomeSystem.commands.GamemodeCommand;
import de.JalvaZa.WelcomeSystem.commands.HealCommand;
import de.JalvaZa.WelcomeSystem.commands.HomeCommand;
import de.JalvaZa.WelcomeSystem.commands.InformationCommand;
import de.JalvaZa.WelcomeSystem.commands.KickCommand;
import de.JalvaZa.WelcomeSystem.commands.MSGCommand;
import de.JalvaZa.WelcomeSystem.commands.ReloadCommand;
import de.JalvaZa.WelcomeSystem.commands.SethomeCommand;
import de.JalvaZa.WelcomeSystem.commands.StatsCommand;
import de.JalvaZa.WelcomeSystem.commands.TPHereCommand;
import de.JalvaZa.WelcomeSystem.commands.TeleportCommand;
import de.JalvaZa.WelcomeSystem.commands.TimeCommand;
import de.JalvaZa.WelcomeSystem.commands.UnbanCommand;
import de.JalvaZa.WelcomeSystem.commands.WarpCommand;
import de.JalvaZa.WelcomeSystem.commands.WartungCommand;
import de.JalvaZa.WelcomeSystem.listener.ChatEvent;
import de.JalvaZa.WelcomeSystem.listener.LoginEvent;
import de.JalvaZa.WelcomeSystem.listener.PingEvent;
import de.JalvaZa.WelcomeSystem.listener.PlayerDeath;
import de.JalvaZa.WelcomeSystem.listener.PlayerJoin;
import de.JalvaZa.WelcomeSystem.listener.PlayerQuit;
import de.JalvaZa.WelcomeSystem.listener.SignChange;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Null until onEnable runs; LocationAPI copies it into its own static field on first use.
	 */
	public static Main pl;

	/**
	 * Instance-level maintenance flag, set from config during onEnable.
	 */
	public boolean wartung = false;

	/**
	 * Holds the translated prefix; it stays empty until the end of onEnable.
	 */
	public static String pr = "";
	/**
	 * Both are public static flags that start true; nothing in this class changes them.
	 */
	public static boolean global = true;
	public static boolean command = true;

	@Override
	public void onEnable() {
		PluginDescriptionFile pdf = this.getDescription();
		// Assigned before commands and listeners are created, so their code can read Main.pl from
		// the start.
		pl = this;
		System.out.println("=-=-=-=-=-=-=-=-=-=-=-=");
		System.out.println("     ServerSystem by");
		System.out.println("       ExampleDev");
		System.out.println("     Version: " + pdf.getVersion());
		System.out.println("=-=-=-=-=-=-=-=-=-=-=-=");

		// Read before loadConfig copies defaults; when the key is absent the check falls back to
		// false.
		wartung = getConfig().get("maintenance.Status") != null ? getConfig().getBoolean("maintenance.Status") : false;

		loadConfig();
		getCommands();
		registerEvents();

		// Runs after loadConfig, so "Prefix" exists even on a first start. The default
		// "&7[&cServerSystem&7]" has each "&" plus code turned into a section-sign colour code:
		// gray brackets around red text.
		String prefix = pl.getConfig().getString("Prefix");
		pr = ChatColor.translateAlternateColorCodes('&', prefix);
	}

	@Override
	public void onDisable() {

	}

	/**
	 * Registers defaults for every message, the prefix and the tab-list texts. With
	 * copyDefaults(true), saveConfig writes only keys missing from the file, so values already
	 * edited by the server owner are kept.
	 */
	public void loadConfig() {
		FileConfiguration cfg = this.getConfig();
		// This header text is written at the top of the saved config file. It documents the %p%,
		// %t%, %msg%, %warp%, %reason% and %word% placeholders used in the message defaults below.
		cfg.options().header(
				"##############################\n   Plugin made by ExampleDev  #\n         Version 0.8      #\n##############################\n\n"
						+ "MESSAGES PLACEHOLDERS:\n" + "%p% = Player\n" + "%t% = Target\n" + "%msg% = Private message\n"
						+ "%warp% = Warpname\n" + "%reason% = Reason\n" + "%word% = Blocked Word\n");

		cfg.addDefault("Prefix", "&7[&cServerSystem&7]");

		cfg.addDefault("Messages.FirstJoin", "&cWelcome to our Server! %p%.");
		cfg.addDefault("Messages.JoinMSG", "&a%p% has joined the game.");
		cfg.addDefault("Messages.QuitMSG", "&a%p% left the game.");
		cfg.addDefault("Messages.NoPerm", "&cYou don't have Permissions to perform this command.");
		cfg.addDefault("Messages.Heal", "&6You have been healed.");
		cfg.addDefault("Messages.Healother", "&6You have been healed by %p%.");
		cfg.addDefault("Messages.PlayernotOnline", "&4Player not found.");
		cfg.addDefault("Messages.Teleportsuccessful", "&aYou have teleported yourself to %t%.");
		cfg.addDefault("Messages.Teleportheresuccessful", "&aYou have teleported %t% to yourself.");
		cfg.addDefault("Messages.Gamemodechange", "&aYou have changed your Gamemode.");
		cfg.addDefault("Messages.Feed", "&6Your hunger was filled in.");
		cfg.addDefault("Messages.Feeother", "&6Your Foodlevel was filled in by %p%.");
		cfg.addDefault("Messages.MSGMe", "&cme &6-> &a%t%&7: %msg%");
		cfg.addDefault("Messages.MSGTarget", "&c%p% &6-> &ame&7: %msg%");
		cfg.addDefault("Messages.Motd","&3This Server is using the ServerSystem by ExampleDev");
		cfg.addDefault("Messages.Home", "&aYour homepoint was set successfully.");
		cfg.addDefault("Messages.Hometeleport", "&aYou have teleported yourself successfully to your homepoint.");
		cfg.addDefault("Messages.NoHome", "&cYou don't have any homepoint.");
		cfg.addDefault("Messages.WarpSet", "&aThe warppoint was set successfully.");
		cfg.addDefault("Messages.Warpdel", "&cThe warppoint was extinguished successfully.");
		cfg.addDefault("Messages.Warpnotfound", "&cThe warppoint was not found.");
		cfg.addDefault("Messages.Warp", "&aYou have teleported yourself to the warp &c%warp%.");
		cfg.addDefault("Messages.Warpother", "&aYou have teleported by %p% to the warp &c%warp%.");
		cfg.addDefault("Messages.Warplist", "&aWarps:");
		cfg.addDefault("Messages.maintenance.enable", "&aThe maintenance mode was activate.");
		cfg.addDefault("Messages.maintenance.disable", "&aThe maintenance mode was deactivated.");
		cfg.addDefault("Messages.maintenance.Join", "&4Closed for maintenance");
		cfg.addDefault("Messages.maintenance.motd", "&4Closed for maintenance");
		cfg.addDefault("Messages.Ban.BannedPlayer", "&4You were banned from the server! &eReason: %reason%");
		cfg.addDefault("Messages.Ban.successful", "&4You have banned the player %t% because &e%reason%");
		cfg.addDefault("Messages.Ban.Join", "&4You were banned from the server! &eReason: %reason%");
		cfg.addDefault("Messages.UnBan.successful", "&aYou have unbanned the player %t%");
		cfg.addDefault("Messages.Kick.KickPlayer", "&4You were kicked from the server! &eReason: %reason%");
		cfg.addDefault("Messages.Kick.successful", "&4You have kicked the player %t% because &e%reason%");
		cfg.addDefault("Messages.ChatClear", "&aThe chat was emptied by %p%");
		cfg.addDefault("Messages.GlobalMute.enable", "&aThe chat was muted by %p%");
		cfg.addDefault("Messages.GlobalMute.disable", "&aThe chat was unmuted by %p%");
		cfg.addDefault("Messages.GlobalMute.talk", "&aThe chat is muted");
		// These tick numbers are only message text; the config holds no time value.
		cfg.addDefault("Messages.Time.Day", "&7You have put the time on 1000 Ticks! (Day) ");
		cfg.addDefault("Messages.Time.Night", "&7You have put the time on 13000 Ticks! (Night) ");
		cfg.addDefault("Messages.Reload", "&aThe config was reloaded.");
		

		// Default tab-list texts, stored beside the messages in the same file.
		cfg.addDefault("Tablist.Header", "&9This is an example header");
		cfg.addDefault("Tablist.Footer", "&9This is an example footer");

		// Without this line, saveConfig would not write the added defaults into the file.
		cfg.options().copyDefaults(true);
		this.saveConfig();
	}

	/**
	 * Each name must be declared in the plugin descriptor. Otherwise getCommand returns null,
	 * setExecutor throws, and the rest of enabling stops. Each executor is a fresh instance owned
	 * by this command alone.
	 */
	public void getCommands() {
		this.getCommand("heal").setExecutor(new HealCommand());
		this.getCommand("tp").setExecutor(new TeleportCommand());
		this.getCommand("tphere").setExecutor(new TPHereCommand());
		this.getCommand("gm").setExecutor(new GamemodeCommand());
		this.getCommand("system").setExecutor(new InformationCommand());
		this.getCommand("feed").setExecutor(new FeedCommand());
		this.getCommand("msg").setExecutor(new MSGCommand());
		this.getCommand("sethome").setExecutor(new SethomeCommand());
		this.getCommand("home").setExecutor(new HomeCommand());
		this.getCommand("warp").setExecutor(new WarpCommand());
		this.getCommand("maintenance").setExecutor(new WartungCommand());
		this.getCommand("ban").setExecutor(new BanCommand());
		this.getCommand("unban").setExecutor(new UnbanCommand());
		this.getCommand("kick").setExecutor(new KickCommand());
		this.getCommand("chatclear").setExecutor(new ClearChatCommand());
		this.getCommand("gmute").setExecutor(new GMuteCommand());
		this.getCommand("stats").setExecutor(new StatsCommand());
		this.getCommand("time").setExecutor(new TimeCommand());
		this.getCommand("sysreload").setExecutor(new ReloadCommand());
	}

	/**
	 * Each listener is created once and tied to this plugin, so Bukkit removes them when the
	 * plugin is disabled.
	 */
	public void registerEvents() {
		getServer().getPluginManager().registerEvents(new PlayerJoin(), this);
		getServer().getPluginManager().registerEvents(new PlayerQuit(), this);
		getServer().getPluginManager().registerEvents(new PingEvent(), this);
		getServer().getPluginManager().registerEvents(new SignChange(), this);
		getServer().getPluginManager().registerEvents(new LoginEvent(), this);
		getServer().getPluginManager().registerEvents(new ChatEvent(), this);
		getServer().getPluginManager().registerEvents(new PlayerDeath(), this);
	}
}
