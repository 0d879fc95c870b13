// Stand-in for the server API's player: its inventory is the hand.
package org.bukkit.entity;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {
	public Player killer;
	private ItemStack hand = new ItemStack(Material.AIR);

	public Player(String name) {
		super(name);
	}

	/**
	 * Returns the player itself, so its hand stands in for Bukkit's whole PlayerInventory.
	 */
	public Player getInventory() {
		return this;
	}

	public Player getPlayer() {
		return this;
	}

	public Player getKiller() {
		return killer;
	}

	public ItemStack getItemInHand() {
		return hand;
	}

	public void setItemInHand(ItemStack item) {
		hand = item;
	}

	public void pickUp(ItemStack item) {
		if (hand.getItemMeta() != null && item.getItemMeta().getDisplayName().equals(hand.getItemMeta().getDisplayName())) {
			hand.setAmount(hand.getAmount() + item.getAmount());
		} else {
			hand = new ItemStack(item);
		}
	}
}
