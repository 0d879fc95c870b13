// Stand-in for the server API's item stack.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
	private Material type;
	private int amount;
	private SkullMeta meta = new SkullMeta();

	/**
	 * Ignores damage, which Bukkit stores as the item's durability.
	 */
	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
	}

	public ItemStack(Material type) {
		this(type, 1, (short) 0);
	}

	public ItemStack(ItemStack item) {
		this(item.type, item.amount, (short) 0);
		meta.setOwner(item.meta.getOwner());
		meta.setDisplayName(item.meta.getDisplayName());
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public SkullMeta getItemMeta() {
		return type == Material.AIR ? null : meta;
	}

	public void setItemMeta(SkullMeta meta) {
		this.meta = meta;
	}
}
