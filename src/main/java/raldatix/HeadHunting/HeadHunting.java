/*
 * Tracks each player's kills and deaths in the plugin config and, when one player kills another,
 * adds a named head of the victim to the drops, priced at KillValue times the victim's kill/death
 * ratio. Players can later trade such heads for money through a console "eco give" command. The
 * join handler creates zeroed counters, and the death handler reads the ratio before updating both
 * counters. Redemption checks the head's display name and reads the price back out of it. All
 * handlers share the config object and one reused head stack.
 */
package raldatix.HeadHunting;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.Configuration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class HeadHunting extends JavaPlugin implements Listener {

	Configuration config = this.getConfig();
	/**
	 * A single shared stack whose metadata is overwritten on every death before it is added to the
	 * drops; the durability selects the player skull variant.
	 */
	ItemStack head = new ItemStack(Material.SKULL_ITEM, 1, (short) SkullType.PLAYER.ordinal());

	public void onEnable() {
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can use commands");
			return true;
		}
		// Any single argument other than hand or all is accepted silently and sends no message.
		if (command.getName().equalsIgnoreCase("collectbounty") && args.length == 1) {
			Player player = (Player) sender;
			if (args[0].equalsIgnoreCase("hand")) {
				player.sendMessage(redeem("hand", player));
			} else if (args[0].equalsIgnoreCase("all")) {
				player.sendMessage(redeem("all", player));
			}
			return true;
		} else if (command.getName().equalsIgnoreCase("collectbounty")) {
			sender.sendMessage("Usage: /CollectBounty <hand/all>");
			return true;
		}
		if ((command.getName().equalsIgnoreCase("bounty")) && (args.length >= 0 && args.length < 2)) {
			// Names a player only if that player is online; otherwise nothing is sent. The printed
			// value is the ratio times KillValue, e.g. 3 kills, 2 deaths and KillValue 100 give
			// 150.0.
			if (args.length == 1 && (Bukkit.getServer().getPlayer(args[0]) != null)) {
				sender.sendMessage("Your Kill/Death ratio is: " + (getKD(args[0]) * config.getDouble("KillValue")));
			} else if (args.length == 0) {
				sender.sendMessage(
						"Your Kill/Death ratio is: " + (getKD(sender.getName()) * config.getDouble("KillValue")));
			}

		} else {
			sender.sendMessage("Usage: /bounty <player>");
		}
		return true;
	}

	@EventHandler
	public void awardBounty(PlayerDeathEvent event) {
		if (event.getEntity().getKiller() instanceof Player) {
			String killer = event.getEntity().getKiller().getName();
			String victim = event.getEntity().getPlayer().getName();
			// Computed before the counters change, so the price reflects the victim's record
			// before this death, e.g. 4 kills, 0 deaths and KillValue 10 give 40.0.
			Double value = (config.getDouble("KillValue") * getKD(victim));
			addDeath(victim);
			addKill(killer);

			SkullMeta meta = (SkullMeta) head.getItemMeta();
			meta.setOwner(victim);
			meta.setDisplayName(ChatColor.WHITE + victim + "'s head!" + ChatColor.RED + " [$" + value + "]");
			head.setItemMeta(meta);
			event.getDrops().add(head);
		}
	}

	@EventHandler
	public void addPlayerToBountyList(PlayerJoinEvent event) {
		Player player = event.getPlayer();
		if (!config.contains("Players." + player.getName())) {
			config.set("Players." + player.getName(), null);
			config.set("Players." + player.getName() + ".Kills", 0);
			config.set("Players." + player.getName() + ".Deaths", 0);
			this.saveConfig();
		}
	}

	public void addKill(String player) {
		config.set("Players." + player + ".Kills", config.getInt("Players." + player + ".Kills") + 1);
		this.saveConfig();
	}

	public void addDeath(String player) {
		config.set("Players." + player + ".Deaths", config.getInt("Players." + player + ".Deaths") + 1);
		this.saveConfig();
	}

	public double getKD(String player) {
		int kills = config.getInt("Players." + player + ".Kills");
		int deaths = config.getInt("Players." + player + ".Deaths");
		double KD = 0;
		// With no deaths the kill count itself is used, which avoids dividing by zero.
		if (deaths != 0) {
			KD = ((double) kills / deaths);
		} else {
			KD = kills;
		}
		return KD;
	}

	/**
	 * hand takes one head from the stack and pays one price; all clears the held stack and
	 * multiplies the price by the stack amount.
	 */
	public String redeem(String type, Player player) {
		ItemStack item = player.getInventory().getItemInHand();
		String temp = item.getItemMeta() == null ? null : item.getItemMeta().getDisplayName();
		String value = "";
		if (item.getType().equals(head.getType()) && temp != null && isBountyHead(item, temp)) {
			if (item.getAmount() > 1 && type.equals("hand")) {
				player.getInventory().getItemInHand().setAmount(item.getAmount() - 1);
			} else {
				player.setItemInHand(new ItemStack(Material.AIR));
			}
			// Keep the text after the '$' and drop the closing ']'
			temp = temp.replaceAll(".*\\$", "");
			// Copies every character except the last, e.g. "...[$40.0]" becomes "40.0]" after the
			// replace and then "40.0".
			for (int i = 0; i < temp.length() - 1; i++) {
				value = value + temp.charAt(i);
			}
			Double bounty = Double.parseDouble(value) * (type.equals("all") ? item.getAmount() : 1);
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "eco give " + player.getName() + " " + bounty);
			return ChatColor.GREEN + "Successfully Redeemed Head for $" + bounty;
		} else {
			return ChatColor.RED + "That is not a player head!";
		}
	}

	private boolean isBountyHead(ItemStack item, String name) {
		String owner = ((SkullMeta) item.getItemMeta()).getOwner();
		// Rebuilds the exact prefix that awardBounty writes, using the skull's owner, so renamed
		// heads and other skulls fail and the parse above never sees them.
		return owner != null && name.startsWith(ChatColor.WHITE + owner + "'s head!" + ChatColor.RED + " [$")
				&& name.endsWith("]");
	}

}
