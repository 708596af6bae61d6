// Stand-in for the Bukkit API and a server; each argument "NAME message" is a chat, "NAME" alone a join.
package org.bukkit;

import java.lang.reflect.Method;
import me.meltalix.ChatHistory.ChatHistory;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    private static Listener listener;

    public static Bukkit getPluginManager(){
        return new Bukkit();
    }

    public void registerEvents(Listener listener, JavaPlugin plugin){
        // Keeps only the last listener and ignores the plugin, unlike Bukkit, which registers
        // every listener per plugin.
        Bukkit.listener = listener;
    }

    public static void main(String[] args) throws Exception {
        new ChatHistory().onEnable();
        for (String arg : args) {
            String[] parts = arg.split(" ", 2);
            Object event = parts.length > 1
                ? new AsyncPlayerChatEvent(new Player(parts[0]), "<%1$s> %2$s", parts[1])
                : new PlayerJoinEvent(new Player(arg));
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }
}
