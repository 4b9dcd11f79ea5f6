package fr.brarinia.test.manager;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

/**
 * Registers the plug-in's listeners: the menu clicks (Kits) and the weather lock (Temp).
 */
public class Event {

    public static void registerEvent(Plugin plugin) {
        Bukkit.getPluginManager().registerEvents(new Kits(), plugin);
        Bukkit.getPluginManager().registerEvents(new Temp(), plugin);
    }
}
