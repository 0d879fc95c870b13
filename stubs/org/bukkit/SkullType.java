// Stand-in for the server API's skull types.
package org.bukkit;

public enum SkullType {
	PLAYER
}
