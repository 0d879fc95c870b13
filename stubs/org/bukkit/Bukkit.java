// Stand-in for the server: enables the plugin in plugin.yml and plays typed lines to it.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	private static Bukkit server = new Bukkit();
	private Map<String, Player> players = new HashMap<>();
	private Listener listener;

	public static Bukkit getServer() {
		return server;
	}

	public Bukkit getPluginManager() {
		return this;
	}

	/**
	 * Keeps only the last listener given, where Bukkit registers every listener passed to it.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		this.listener = listener;
	}

	/**
	 * Matches the exact name only, while Bukkit also matches name prefixes.
	 */
	public Player getPlayer(String name) {
		return players.get(name);
	}

	public static CommandSender getConsoleSender() {
		return new CommandSender("CONSOLE");
	}

	/**
	 * Only prints the line with a slash, where Bukkit runs it as a command.
	 */
	public static void dispatchCommand(CommandSender sender, String line) {
		sender.sendMessage("/" + line);
	}

	private void fire(Object event) throws Exception {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
				method.invoke(listener, event);
			}
		}
	}

	public static void main(String[] args) throws Exception {
		Scanner in = new Scanner(Bukkit.class.getResourceAsStream("/plugin.yml"));
		while (!in.next().equals("main:")) {
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(in.next()).newInstance();
		plugin.onEnable();
		in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			Player player = server.players.computeIfAbsent(words[0], Player::new);
			String label = words[1].substring(1);
			if (words[1].equals("joins")) {
				server.fire((PlayerJoinEvent) () -> player);
			} else if (words[1].equals("kills")) {
				PlayerDeathEvent event = new PlayerDeathEvent(server.players.computeIfAbsent(words[2], Player::new));
				event.getEntity().killer = player;
				server.fire(event);
				event.getDrops().forEach(player::pickUp);
			} else {
				plugin.onCommand(player, () -> label, label, Arrays.copyOfRange(words, 2, words.length));
			}
		}
	}
}
