/*
 * Bukkit plugin that answers player commands with text read from its config, replacing %Player%
 * with the sender's name and translating & colour codes before sending. onEnable stores the
 * running instance for getInstance and writes default config values to disk. onCommand then
 * dispatches on the command name, toggling flight for /fly and reloading the config for /elvera
 * reload.
 */
package de.Elvera.ElveraPlugin;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	private static Main instance;
	private Player sender;

	public void onEnable() {
		// Set before loadConfig so getInstance returns this plugin from then on.
		instance = this;
		loadConfig();
		System.out.println("***ElveraPlugin wurde erfolgreich aktiviert***");
	}

	public void onDisable() {
		System.out.println("***ElveraPlugin wurde erfolgreich Deaktiviert***");
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Console and other non-player senders get no reply; returning true keeps Bukkit from
		// printing the command's usage.
		if (!(sender instanceof Player)) {
			return true;
		}
		if (cmd.getName().equalsIgnoreCase("teamspeak")) {
			Player p = (Player) sender;
			String msg = getConfig().getString("Messages.Teamspeak");
			msg = msg.replace("%Player%", p.getName());
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
			return true;
		}

		if (cmd.getName().equalsIgnoreCase("info")) {
			Player p = (Player) sender;
			String msg = getConfig().getString("Messages.ServerInfo");
			msg = msg.replace("%Player%", p.getName());
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
			return true;
		}

		if (cmd.getName().equalsIgnoreCase("fly")) {
			if (args.length == 0) {
				Player p = (Player) sender;
				if (!p.hasPermission("fly.elvera")) {

					String msg = getConfig().getString("Fly.NoPermissions");
					msg = msg.replace("%Player%", p.getName());
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
					return true;
				}
				// If flight is allowed, both the permission and active flying are cleared so the
				// player falls. Otherwise only the permission is granted, and the player starts
				// flying themselves.
				if (p.getAllowFlight()) {
					p.setAllowFlight(false);
					p.setFlying(false);

					String msg = getConfig().getString("Fly.deaktiviert");
					msg = msg.replace("%Player%", p.getName());
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));

				} else {
					p.setAllowFlight(true);

					String msg = getConfig().getString("Fly.aktiviert");
					msg = msg.replace("%Player%", p.getName());
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
				}
			}

			// Exactly one argument gets the too-many-arguments message; two or more get no reply.
			if (args.length == 1) {
				Player p = (Player) sender;

				String msg = getConfig().getString("Fly.TooManyArguments");
				msg = msg.replace("%Player%", p.getName());
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
			}
		}
		if (cmd.getName().equalsIgnoreCase("elvera")) {
			if (args.length == 0) {
				Player p = (Player) sender;

				String msg = getConfig().getString("Config.WrongArguments");
				msg = msg.replace("%Player%", p.getName());
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
			}
			// The confirmation is sent before reloadConfig, so its text comes from the config as
			// it was before the reload.
			if (args.length == 1 && args[0].equalsIgnoreCase("reload")) {
				Player p = (Player) sender;

				String msg = getConfig().getString("Config.reload");
				msg = msg.replace("%Player%", p.getName());
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
				reloadConfig();
			}
		}
		return true;
	}

	public static Main getInstance() {
		return instance;
	}

	/**
	 * copyDefaults(true) merges the default values into the live config, and saveConfig writes the
	 * merged result to the plugin's config file.
	 */
	public void loadConfig() {
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

}
