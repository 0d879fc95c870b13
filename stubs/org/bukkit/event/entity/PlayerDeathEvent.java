// Stand-in for the server API's player death event.
package org.bukkit.event.entity;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PlayerDeathEvent {
	private Player player;
	/**
	 * Starts empty, unlike Bukkit's list of dropped items.
	 */
	private List<ItemStack> drops = new ArrayList<>();

	public PlayerDeathEvent(Player player) {
		this.player = player;
	}

	public Player getEntity() {
		return player;
	}

	public List<ItemStack> getDrops() {
		return drops;
	}
}
