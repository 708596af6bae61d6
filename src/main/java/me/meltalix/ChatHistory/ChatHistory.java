/*
 * Keeps a bounded in-memory list of rendered chat lines and replays it to each joining player. The
 * chat handler, which may run off the main thread, adds lines at the front under a lock on the
 * list. The join handler copies the list under that same lock and sends the copy.
 */
package me.meltalix.ChatHistory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class ChatHistory extends JavaPlugin implements Listener {
    private List<String> messages = new ArrayList<String>();
    private int maxMessages;

    public void onEnable(){
        saveDefaultConfig();
        // A missing key reads as 0, and a negative limit is treated as 0 when trimming, so then
        // nothing is kept or sent.
        maxMessages = getConfig().getInt("Max-Messages");
        Bukkit.getPluginManager().registerEvents(this, this);
    }

    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    public void playerChat(AsyncPlayerChatEvent e){
        // Renders the line the way the chat format expects, with the display name as the first
        // argument and the message as the second.
        String message = String.format(e.getFormat(), e.getPlayer().getDisplayName(), e.getMessage());
        synchronized (messages) {
            messages.add(0, message);
            // Only the newest messages are ever sent, so drop the oldest ones beyond the limit
            while (messages.size() > Math.max(maxMessages, 0)) {
                messages.remove(messages.size() - 1);
            }
        }
    }

    @EventHandler
    public void playerJoin(PlayerJoinEvent e){
        List<String> tempList;
        synchronized (messages) {
            // Copying under the lock lets the sending loop run without holding up chat threads.
            tempList = new ArrayList<String>(messages);
        }
        // Newest messages are stored first, so send from oldest to newest
        for (int i = Math.min(maxMessages, tempList.size())-1; i >= 0; i--){
            e.getPlayer().sendMessage(tempList.get(i));
        }
    }
}
