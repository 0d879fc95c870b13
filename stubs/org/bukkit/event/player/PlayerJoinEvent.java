// Stand-in for the server API's player join event.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public interface PlayerJoinEvent {
	Player getPlayer();
}
