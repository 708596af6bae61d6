// Stand-in for the Bukkit API.
package org.bukkit.event.player;

public record Player(String getDisplayName) {
    public void sendMessage(String message){
        System.out.println(message);
    }
}
