/*
 * Manages named warps in warps.yml and teleports players to them. Each warp sits under its
 * lower-cased name and holds the typed name, world name, coordinates vector and view angles. /warp
 * lists them, /warp <name> teleports the sender, set|add and del|delete edit entries, and /warp
 * <player> <name> sends another online player. Every branch uses the static warpscfg loaded once,
 * and each edit saves the whole file straight away.
 */
package de.JalvaZa.WelcomeSystem.commands;

import de.JalvaZa.WelcomeSystem.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class WarpCommand implements CommandExecutor{

	static Main pl = Main.pl;
	public static File warpsfile = new File("plugins/ServerSystem", "warps.yml");
	public static FileConfiguration warpscfg = YamlConfiguration.loadConfiguration(warpsfile);
	
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender instanceof Player) {
			Player p = (Player) sender;
			
			if(args.length == 0) {
				
				StringBuilder sb = new StringBuilder();
				
				// The reply starts with the configured header, followed by each warp's display
				// name, comma-separated; with no warps only the header is sent.
				String Warplist = pl.getConfig().getString("Messages.Warplist");
				sb.append(ChatColor.translateAlternateColorCodes('&', Warplist));
				
				boolean listed = false;
				
				// getKeys(true) also returns nested paths such as spawn.name and spawn.world. Only
				// a top-level warp key has a child called name (spawn.name.name does not exist),
				// so each warp is listed once.
				for(String warp : warpscfg.getKeys(true)) {
					if(warpscfg.contains(warp+".name")) {
						if(listed) {
							sb.append(", ");
						}else {
							listed = true;
						}
						
						sb.append(warpscfg.getString(warp+".name"));
						
					}
				}

				p.sendMessage(sb.toString());
			}
			
			if(args.length == 1) {
				// Lookups are lower-cased to match how set stores keys, so /warp Spawn and /warp
				// spawn reach the same entry.
				String warp = args[0].toLowerCase();
				if(warpscfg.contains(warp+".world")) {
					World w = Bukkit.getWorld(warpscfg.getString(warp+".world"));
					// A warp whose world is not currently loaded is reported as not found instead
					// of teleporting.
					if(w != null) {
						Vector v = warpscfg.getVector(warp+".coors");
						Location loc = v.toLocation(w);
						// Stored angles are applied when present; otherwise the Location's own yaw
						// and pitch are kept, which toLocation sets to 0.
						loc.setYaw((float) warpscfg.getDouble(warp+".yaw", loc.getYaw()));
						loc.setPitch((float) warpscfg.getDouble(warp+".pitch", loc.getPitch()));
						
						p.teleport(loc);
						
						String Warp = pl.getConfig().getString("Messages.Warp");
						Warp = Warp.replace("%warp%", warp);
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Warp));
						
					}else {
						String Warpnotfound = pl.getConfig().getString("Messages.Warpnotfound");
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Warpnotfound));
					}
				}
				else {
					String Warpnotfound = pl.getConfig().getString("Messages.Warpnotfound");
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', Warpnotfound));
				}
			}
			
			// With two arguments, the first word picks the action: set/add, del/delete, or else it
			// is taken as the name of a player to send.
			if(args.length == 2) {
				
				if(args[0].equalsIgnoreCase("set") || args[0].equalsIgnoreCase("add")) {
					
					if(p.hasPermission("sys.warp.set") || p.hasPermission("sys.admin")) {
						// The key is lower-cased, but the name entry keeps the typed casing that
						// the list shows; /warp set Spawn stores spawn.name = Spawn. Setting an
						// existing name overwrites its position.
						String warp = args[1].toLowerCase();
						Location loc = p.getLocation();
						Vector v = loc.toVector();
						
						warpscfg.set(warp+".name", args[1]);
						warpscfg.set(warp+".world", loc.getWorld().getName());
						warpscfg.set(warp+".coors", v);
						warpscfg.set(warp+".yaw", loc.getYaw());
						warpscfg.set(warp+".pitch", loc.getPitch());
						
						try {
							warpscfg.save(warpsfile);
							
							// The confirmation is sent only after the save succeeds; a failed save
							// just prints a stack trace.
							String WarpSet = pl.getConfig().getString("Messages.WarpSet");
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', WarpSet));
							
						} catch (IOException e) {
							e.printStackTrace();
						}
						
						}
					else {
						String noperm = pl.getConfig().getString("Messages.NoPerm");
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', noperm));
					}
					}
				else if(args[0].equalsIgnoreCase("del") || args[0].equalsIgnoreCase("delete")) {
					
					if(p.hasPermission("sys.warp.del") || p.hasPermission("sys.admin")) {
						String warp = args[1].toLowerCase();
						// contains is true for any existing path under this key, and only then is
						// its section cleared.
						if(warpscfg.contains(warp)) {
							// Clears every nested value under the warp and the warp itself, then saves
							// the file.
							for(String path : warpscfg.getConfigurationSection(warp).getKeys(true)) {
								warpscfg.set(warp+"."+path, null);
							}
							warpscfg.set(warp, null);
							try {
								warpscfg.save(warpsfile);
								
								String Warpdel = pl.getConfig().getString("Messages.Warpdel");
								p.sendMessage(ChatColor.translateAlternateColorCodes('&', Warpdel));
							} catch (IOException e) {
								p.sendMessage("§4Error: §c"+ e.getMessage());
								e.printStackTrace();
							}
						}
						else {
							String Warpnotfound = pl.getConfig().getString("Messages.Warpnotfound");
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', Warpnotfound));
						}
						
						}
					else {
						String noperm = pl.getConfig().getString("Messages.NoPerm");
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', noperm));
					}
					
				}
				else {
					
					// Sending someone else needs sys.warp.other or admin. The warp is checked
					// before the player, so an unknown warp is reported even when the player is
					// also offline.
					if(p.hasPermission("sys.warp.other") || p.hasPermission("sys.admin")) {
						String warp = args[1].toLowerCase();
						if(warpscfg.contains(warp+".world")) {
							Player t = Bukkit.getPlayer(args[0]);
							
							if(t != null) {
								
								World w = Bukkit.getWorld(warpscfg.getString(warp+".world"));
								if(w != null) {
									Vector v = warpscfg.getVector(warp+".coors");
									Location loc = v.toLocation(w);
									loc.setYaw((float) warpscfg.getDouble(warp+".yaw", loc.getYaw()));
									loc.setPitch((float) warpscfg.getDouble(warp+".pitch", loc.getPitch()));
									
									t.teleport(loc);
									
									// Only the moved player is told, with %warp% as the
									// lower-cased key and %p% as the sender's name; the sender
									// gets no confirmation.
									String Warp = pl.getConfig().getString("Messages.Warpother");
									Warp = Warp.replace("%warp%", warp);
									Warp = Warp.replace("%p%", p.getName());
									t.sendMessage(ChatColor.translateAlternateColorCodes('&', Warp));
									
								}else {
									String Warpnotfound = pl.getConfig().getString("Messages.Warpnotfound");
									p.sendMessage(ChatColor.translateAlternateColorCodes('&', Warpnotfound));
								}
							}
							else {
								String PlayernotOnline = pl.getConfig().getString("Messages.PlayernotOnline");
								p.sendMessage(ChatColor.translateAlternateColorCodes('&', PlayernotOnline));
							}
						}
						else {
							String Warpnotfound = pl.getConfig().getString("Messages.Warpnotfound");
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', Warpnotfound));
						}
						
						}
					else {
						String noperm = pl.getConfig().getString("Messages.NoPerm");
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', noperm));
					}
				}
			}
		}
		
		
		// Three or more arguments do nothing and return false, which makes Bukkit show the usage
		// text. Non-player senders get true and no reply.
		return args.length <= 2;
	}

}
