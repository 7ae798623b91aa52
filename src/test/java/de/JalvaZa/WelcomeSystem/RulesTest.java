/*
 * Checks the rules the commands share: missing permissions, absent players and warps, wrong
 * argument counts, what survives a restart and which refusal wins at login. Each test runs the
 * server through run() and matches the printed lines in order.
 */
package de.JalvaZa.WelcomeSystem;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

/** The permission, not-found, argument-count and restart rules that the jobs rest on. */
public class RulesTest extends ServerTestBase {

	private static final String NO_PERM = "§cYou don't have Permissions to perform this command.";
	private static final String NOT_ONLINE = "[Alex] §4Player not found.";
	private static final String NO_WARP = "[Alex] §cThe warppoint was not found.";

	@Test
	public void permissionsDecideWhoMay() throws Exception {
		// Alex lacks the .other permissions, so he may not heal or feed Bob; sys.admin lets Bob do
		// all three, and Carl gets six refusals yet may still chat.
		String out = run("join Alex sys.heal sys.feed", "join Bob sys.admin", "join Carl", "Alex /heal Bob", "Alex /feed Bob", "Carl /heal",
				"Carl /tp Bob", "Carl /warp set x", "Carl /ban Bob x", "Carl /maintenance enable", "Carl /gmute", "Bob /heal Alex",
				"Bob /warp set Spawn", "Bob /warp Alex spawn", "Carl hi");
		String alex = "[Alex] " + NO_PERM, carl = "[Carl] " + NO_PERM;
		assertLines(out, alex, alex, carl, carl, carl, carl, carl, carl, "[Alex] §6You have been healed by Bob.",
				"[Bob] §aThe warppoint was set successfully.", "[Alex] §aYou have teleported by Bob to the warp §cspawn.", "[Alex] <Carl> hi");
	}

	@Test
	public void playersNotOnlineAndWarpsNotFound() throws Exception {
		// warps.yml as /warp del used to leave it: the deleted warp's section, empty.
		Path warps = new File(folder, "plugins/ServerSystem/warps.yml").toPath();
		// The file must exist before the first start so the plugin loads the empty old section.
		Files.createDirectories(warps.getParent());
		Files.write(warps, "old: {}\n".getBytes(StandardCharsets.UTF_8));
		// Seven commands name an absent player; after /warp set Spawn the warp exists, so the
		// refusal for Nobody concerns the player.
		assertLines(run("join Alex op", "Alex /heal Nobody", "Alex /feed Nobody", "Alex /tp Nobody", "Alex /tphere Nobody", "Alex /msg Nobody hi",
				"Alex /ban Nobody x", "Alex /kick Nobody x", "Alex /warp nope", "Alex /warp del nope", "Alex /warp Alex nope",
				"Alex /warp set Spawn", "Alex /warp Nobody spawn", "Alex /warp old", "Alex /warp Alex old"),
				NOT_ONLINE, NOT_ONLINE, NOT_ONLINE, NOT_ONLINE, NOT_ONLINE, NOT_ONLINE, NOT_ONLINE, NO_WARP, NO_WARP, NO_WARP, NOT_ONLINE, NO_WARP, NO_WARP);
	}

	@Test
	public void wrongArgumentCountsGetTheUsageLine() throws Exception {
		// /gm answers with the usage line of /gamemode.
		assertLines(run("join Alex op", "join Bob", "Alex /heal a b", "Alex /feed a b", "Alex /tp", "Alex /tphere", "Alex /gm", "Alex /msg Bob",
				"Alex /ban Bob", "Alex /kick Bob", "Alex /unban", "Alex /time", "Alex /system x"),
				"[Alex] /heal <Player>", "[Alex] /feed <Player>", "[Alex] /tp <Player>", "[Alex] /tphere <Player>", "[Alex] /gamemode <0-2>",
				"[Alex] /msg <Player> <Message>", "[Alex] /ban <Player> <Reason>", "[Alex] /kick <Player> <Reason>", "[Alex] /unban <Player>",
				"[Alex] /time day/night", "[Alex] /system");
	}

	@Test
	public void homesAndStatsStayAfterRestart() throws Exception {
		// Output unchecked here; the next run checks that the home and the kill were kept.
		run("join Alex", "join Bob", "move Alex 7 65 7 world 30 0", "Alex /sethome", "kill Bob Alex");
		assertLines(run("join Alex", "Alex /home", "Alex /stats"), "* Alex teleport world 7.0 65.0 7.0 yaw 30.0 pitch 0.0",
				"[Alex] §3Kills: §c1", "[Alex] §3Death: §c0");
	}

	@Test
	public void aBanOutranksMaintenanceAtLogin() throws Exception {
		// Bob is both banned and shut out by maintenance; the ban's message is the one he sees.
		assertLines(run("join Alex op", "join Bob", "Alex /ban Bob cheating", "Alex /maintenance enable", "join Bob"),
				"* Bob login refused: §4You were banned from the server! §eReason: cheating");
	}
}
