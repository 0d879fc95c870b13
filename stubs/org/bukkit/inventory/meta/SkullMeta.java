// Stand-in for the server API's skull meta.
package org.bukkit.inventory.meta;

public class SkullMeta {
	private String owner;
	private String displayName;

	public String getOwner() {
		return owner;
	}

	/**
	 * Bukkit's setOwner returns a boolean instead.
	 */
	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
}
