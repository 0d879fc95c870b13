// Stand-in for the server API's chat colours, as plain codes.
package org.bukkit;

public enum ChatColor {
	RED, GREEN, WHITE;

	/**
	 * Uses & where Bukkit uses §.
	 */
	public String toString() {
		return "&" + "caf".charAt(ordinal());
	}
}
