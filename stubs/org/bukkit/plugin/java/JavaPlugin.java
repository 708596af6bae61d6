// Stand-in for the Bukkit API; reads config.yml from the plug-in itself.
package org.bukkit.plugin.java;

import java.util.Properties;

public class JavaPlugin {
    private Config config = new Config();

    public void saveDefaultConfig(){
        try {
            config.load(getClass().getResourceAsStream("/config.yml"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Config getConfig(){
        return config;
    }

    public static class Config extends Properties {
        public int getInt(String path){
            // A non-numeric value throws here, unlike Bukkit, which returns 0.
            return Integer.parseInt(getProperty(path, "0").trim());
        }
    }
}
