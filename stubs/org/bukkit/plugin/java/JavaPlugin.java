// Stand-in for the server API's plugin.
package org.bukkit.plugin.java;

import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.Configuration;

public class JavaPlugin {
	private Configuration config = new Configuration();

	public JavaPlugin() {
		Scanner in = new Scanner(getClass().getResourceAsStream("/config.yml"));
		while (in.hasNext()) {
			config.set(in.next().replace(":", ""), in.next());
		}
	}

	public Configuration getConfig() {
		return config;
	}

	/**
	 * Writes nothing here, while Bukkit saves the config to config.yml.
	 */
	public void saveConfig() {
	}

	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
