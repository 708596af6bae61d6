// Stand-in for the Bukkit API.
package org.bukkit.event.player;

public record AsyncPlayerChatEvent(Player getPlayer, String getFormat, String getMessage) {
}
