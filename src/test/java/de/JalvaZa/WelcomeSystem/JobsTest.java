/*
 * Drives the plugin end to end, one test per command or event: each test types lines such as "join
 * Alex sys.heal" or "Alex /heal" into a server process started in the test's own emptied folder,
 * then checks the printed lines in order. A second run() in one test starts the server again on
 * the files the first run left, which is how restarts are tested. Two tests load the server in
 * this JVM instead, to edit the config while it runs or to call the plugin's classes directly.
 */
package de.JalvaZa.WelcomeSystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

/** One test a job of the plugin, typed into the stand-in server as players would. */
public class JobsTest extends ServerTestBase {

	@Test
	public void startWritesTheConfigAndKeepsAChangedText() throws Exception {
		// With no lines typed, run() only starts and stops the server, which is enough to write
		// the default config.yml and print the start banner.
		assertTrue(run().contains("     Version: 0.8\n"));
		// The returned text is the file as first written; the edit only shows in the next run, so
		// that start must read "is here." from disk.
		String text = editConfig("has joined the game.", "is here.");
		assertTrue(text, text.startsWith("# ##############################\n#    Plugin made by ExampleDev  #\n"));
		assertTrue(text, text.contains("  FirstJoin: '&cWelcome to our Server! %p%.'\n"));
		assertTrue(text, text.contains("Tablist:\n  Header: '&9This is an example header'\n  Footer: '&9This is an example footer'\n"));

		// The join line carries the edited text, so a start keeps a changed value instead of
		// writing the default over it.
		assertLines(run("join Alex"), "[Alex] §aAlex is here.");
	}

	/** Replaces a text in the server's config.yml on disk; returns the file as it was. */
	private String editConfig(String from, String to) throws Exception {
		// String.replace changes every occurrence of the text, not just the first.
		Path config = new File(folder, "plugins/ServerSystem/config.yml").toPath();
		String text = new String(Files.readAllBytes(config), StandardCharsets.UTF_8);
		Files.write(config, text.replace(from, to).getBytes(StandardCharsets.UTF_8));
		return text;
	}

	@Test
	public void joinAndQuit() throws Exception {
		// Bob's join line reaches both players but his quit line only Alex, because the server
		// drops a leaving player before broadcasting; the green quit text replaces the server's
		// yellow default.
		assertLines(run("join Alex", "join Bob", "quit Bob"),
				"[Alex] §cWelcome to our Server! Alex.",
				"* Alex tab list header: §9This is an example header footer: §9This is an example footer",
				"[Alex] §aAlex has joined the game.",
				"[Bob] §cWelcome to our Server! Bob.",
				"[Alex] §aBob has joined the game.",
				"[Bob] §aBob has joined the game.",
				"[Alex] §aBob left the game.");
	}

	@Test
	public void healAndFeed() throws Exception {
		// Words after a joining name are that player's permissions; "/heal bob" in lower case
		// still finds Bob because online players are looked up by lower-cased name.
		assertLines(run("join Alex sys.heal sys.heal.other", "join Bob sys.feed sys.feed.other", "Alex /heal", "Alex /heal bob", "Bob /feed",
				"Bob /feed Alex"),
				"* Alex health 20.0", "[Alex] §6You have been healed.",
				"* Bob health 20.0", "[Bob] §6You have been healed by Alex.",
				"* Bob food 20", "[Bob] §6Your hunger was filled in.",
				"* Alex food 20", "[Alex] §6Your Foodlevel was filled in by Bob.");
	}

	@Test
	public void teleportGamemodeAndCredits() throws Exception {
		// move without yaw and pitch gives 0 for both; /gm 3 gives SPECTATOR, and the /system line
		// keeps its leading spaces because assertLines matches whole lines.
		assertLines(run("join Alex sys.teleport sys.gamemode", "join Bob", "move Bob 10 70 -5", "Alex /tp Bob", "move Alex 1 2 3",
				"Alex /tphere Bob", "Alex /gm 3", "Alex /system"),
				"* Alex teleport world 10.0 70.0 -5.0 yaw 0.0 pitch 0.0", "[Alex] §aYou have teleported yourself to Bob.",
				"* Bob teleport world 1.0 2.0 3.0 yaw 0.0 pitch 0.0", "[Alex] §aYou have teleported Bob to yourself.",
				"* Alex game mode SPECTATOR", "[Alex] §aYou have changed your Gamemode.",
				"[Alex]        §aThis Plugin is Coded by");
	}

	@Test
	public void privateMessage() throws Exception {
		// Each side sees "me" in place of its own name, and both lines end with a space after the
		// last word.
		assertLines(run("join Alex", "join Bob", "Alex /msg Bob hi there"),
				"[Alex] §cme §6-> §aBob§7: hi there ", "[Bob] §cAlex §6-> §ame§7: hi there ");
	}

	@Test
	public void warpsAndTheirRestart() throws Exception {
		// This run only stores the warps; the list in the next run shows that /warp add stored
		// Shop as well.
		assertLines(run("join Alex sys.warp.set", "move Alex 5 70 5 world 90 10", "Alex /warp set Spawn", "Alex /warp add Shop"),
				"[Alex] §aThe warppoint was set successfully.");
		// A restart, so the warps come from disk: names match in any case but are reported
		// lower-cased, and once "delete" has removed spawn, "del" finds nothing.
		assertLines(run("join Alex sys.warp.other sys.warp.del", "join Bob", "Alex /warp", "Alex /warp SPAWN", "Alex /warp Bob shop",
				"Alex /warp delete spawn", "Alex /warp del spawn", "Alex /warp"),
				"[Alex] §aWarps:Spawn, Shop",
				"* Alex teleport world 5.0 70.0 5.0 yaw 90.0 pitch 10.0", "[Alex] §aYou have teleported yourself to the warp §cspawn.",
				"* Bob teleport world 5.0 70.0 5.0 yaw 90.0 pitch 10.0", "[Bob] §aYou have teleported by Alex to the warp §cshop.",
				"[Alex] §cThe warppoint was extinguished successfully.", "[Alex] §cThe warppoint was not found.",
				"[Alex] §aWarps:Shop");
	}

	@Test
	public void maintenanceRefusesLoginAndStaysAfterRestart() throws Exception {
		// Enabling maintenance also changes the ping's MOTD and reports 0 as the player limit.
		assertLines(run("ping", "join Alex sys.maintenance", "Alex /maintenance enable", "join Bob", "ping"),
				"* ping motd: §3This Server is using the ServerSystem by ExampleDev max players: 20",
				"[Alex] §aThe maintenance mode was activate.",
				"* Bob login refused: §4Closed for maintenance",
				"* ping motd: §4Closed for maintenance max players: 0");
		// Bob is still refused after the restart, so the mode is stored until /maintenance
		// disable.
		assertLines(run("join Bob", "join Alex sys.maintenance", "Alex /maintenance disable", "join Bob", "ping"),
				"* Bob login refused: §4Closed for maintenance",
				"[Alex] §aThe maintenance mode was deactivated.",
				"[Bob] §cWelcome to our Server! Bob.",
				"* ping motd: §3This Server is using the ServerSystem by ExampleDev max players: 20");
	}

	@Test
	public void banAndKick() throws Exception {
		// Order matters: the ban kicks Bob, his quit line reaches Alex, and only then is the ban
		// recorded and confirmed.
		assertLines(run("join Alex sys.ban sys.kick", "join Bob", "join Carl", "Alex /ban Bob spam and ads", "join Bob", "Alex /kick Carl be nice"),
				"* Bob kicked: §4You were banned from the server! §eReason: spam and ads",
				"[Alex] §aBob left the game.", "* Bob banned",
				"[Alex] §4You have banned the player Bob because §espam and ads",
				"* Bob login refused: §4You were banned from the server! §eReason: spam and ads",
				"* Carl kicked: §4You were kicked from the server! §eReason: be nice",
				"[Alex] §4You have kicked the player Carl because §ebe nice");
	}

	@Test
	public void chatClearAndGlobalMute() throws Exception {
		String out = run("join Alex sys.clearchat sys.gmute", "join Bob", "join Carl sys.gmute.talk", "Alex /chatclear", "Alex /gmute", "Bob hi",
				"Carl still here", "Alex /gmute", "Bob hi again");
		// new char[101] gives 101 NUL characters, each replaced by a blank line to Bob, so
		// /chatclear must send at least 101 blank lines before its notice.
		assertTrue(out.contains(new String(new char[101]).replace("\0", "[Bob] \n") + "[Bob] §aThe chat was emptied by Alex\n"));
		assertLines(out, "[Alex] §aThe chat was emptied by Alex",
				"[Bob] §aThe chat was muted by Alex", "[Bob] §aThe chat is muted", "[Bob] <Carl> still here",
				"[Bob] §aThe chat was unmuted by Alex", "[Alex] <Bob> hi again");
		// assertNoLine compares whole lines, so "<Bob> hi again" does not match.
		assertNoLine(out, "[Alex] <Bob> hi");
	}

	@Test
	public void time() throws Exception {
		assertLines(run("join Alex sys.time", "Alex /time night", "Alex /time day"),
				"* world world time 13000", "[Alex] §7You have put the time on 13000 Ticks! (Night) ",
				"* world world time 1000", "[Alex] §7You have put the time on 1000 Ticks! (Day) ");
	}

	@Test
	public void signColours() throws Exception {
		// The four sign lines are split at |, the last one empty; each & code becomes § and the
		// empty line stays empty.
		assertLines(run("join Alex", "sign Alex &4Shop|plain|&l&nbold|"), "* sign: §4Shop|plain|§l§nbold|");
	}

	@Test
	public void reloadSendsTheNewTablistHeader() throws Exception {
		// The server runs in this JVM, so its output is caught by swapping System.out, which the
		// finally block restores even if a step throws.
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			CraftServer server = new CraftServer();
			server.load(new File("target/classes"), folder);
			server.handle("join Alex sys.reload");
			server.handle("join Bob");
			// Edited while the server runs, so only /sysreload can bring the new header.
			editConfig("This is an example header", "New header");
			server.handle("Bob /sysreload");
			server.handle("Alex /sysreload");
		} finally {
			System.setOut(console);
		}
		String out = printed.toString("UTF-8");
		assertLines(out, "* Alex tab list header: §9New header footer: §9This is an example footer",
				"* Bob tab list header: §9New header footer: §9This is an example footer",
				"[Alex] §aThe config was reloaded.");
		// split with limit -1 keeps trailing pieces, so pieces minus one counts the occurrences:
		// two, one per online player from Alex's reload and none from Bob's attempt without
		// sys.reload.
		assertEquals(out, 2, out.split("New header", -1).length - 1);
		assertNoLine(out, "[Bob] §aThe config was reloaded.");
	}

	@Test
	public void homeBringsThePlayerBack() throws Exception {
		// The home keeps yaw 180 and pitch -30 as well as the position.
		assertLines(run("join Alex", "Alex /home", "move Alex 4 80 -4 world 180 -30", "Alex /sethome", "move Alex 0 64 0", "Alex /home"),
				"[Alex] §cYou don't have any homepoint.",
				"[Alex] §aYour homepoint was set successfully.",
				"* Alex teleport world 4.0 80.0 -4.0 yaw 180.0 pitch -30.0",
				"[Alex] §aYou have teleported yourself successfully to your homepoint.");
	}

	@Test
	public void statsCountKillsAndDeaths() throws Exception {
		// "kill A B" kills A with B as killer: Alex has 2 kills and 3 deaths, KD 2/3 shown as
		// 0.667; Bob 1 and 3, read after he quit; Carl with 0 deaths shows KD 1.
		assertLines(run("join Alex", "join Bob", "kill Bob Alex", "kill Bob Alex", "kill Alex Bob", "kill Alex", "kill Alex", "join Carl",
				"kill Bob Carl", "Alex /stats", "quit Bob", "Alex /stats Bob", "Carl /stats"),
				"[Alex] §3Kills: §c2", "[Alex] §3Death: §c3", "[Alex] §3KD: §c0.667",
				"[Alex] §3Kills: §c1", "[Alex] §3Death: §c3", "[Alex] §3KD: §c0.333",
				"[Carl] §3Kills: §c1", "[Carl] §3Death: §c0", "[Carl] §3KD: §c1");
	}

	@Test
	public void unbanKeepsTheOtherBans() throws Exception {
		// Lines without a player name are typed at the console, whose replies come as [CONSOLE].
		assertLines(run("join Alex sys.ban sys.unban", "join Bob", "join Carl", "join Dan", "Alex /ban Bob spam", "/ban Carl griefing",
				"/ban Dan x", "Alex /unban Bob", "/unban Dan"),
				"[CONSOLE] §4You have banned the player Carl because §egriefing", "[CONSOLE] §aYou have unbanned the player Dan");
		// The restart reads bans from disk: Bob and Dan get in while Carl is still refused, so
		// unbanning one name leaves the others.
		String out = run("join Bob", "join Carl", "join Dan");
		assertLines(out, "[Bob] §cWelcome to our Server! Bob.",
				"* Carl login refused: §4You were banned from the server! §eReason: griefing", "[Dan] §cWelcome to our Server! Dan.");
	}

	@Test
	public void locationApiGivesBackTheStoredPlace() throws Exception {
		CraftServer server = new CraftServer();
		JavaPlugin plugin = server.load(new File("target/classes"), folder);
		server.handle("join Alex");
		server.handle("move Alex 3 70 -2 world 45 10");
		Player alex = Bukkit.getPlayer("Alex");
		// Called as another plugin would: through the classes that the server loaded for this plugin.
		Class<?> api = plugin.getClass().getClassLoader().loadClass("de.JalvaZa.WelcomeSystem.API.LocationAPI");
		// Both methods are static, hence the null receiver.
		api.getMethod("setLocation", String.class, Player.class).invoke(null, "Spawn", alex);
		Location back = (Location) api.getMethod("getLocation", String.class).invoke(null, "Spawn");
		// Location has no equals, so the places are compared as text; World has none either, so
		// the second check needs the same World object.
		assertEquals(alex.getLocation().toString(), back.toString());
		assertEquals(alex.getWorld(), back.getWorld());
	}
}
