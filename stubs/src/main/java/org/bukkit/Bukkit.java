// Stand-in for the Bukkit server API, which no registry here serves.
package org.bukkit;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import standin.ConsoleServer;

public final class Bukkit {
    private static ConsoleServer server;

    public static void setServer(ConsoleServer server) {
        // Each call replaces the server; Bukkit's setServer throws once one is set.
        Bukkit.server = server;
    }

    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new Inventory(size, title);
    }

    public static Player getPlayerExact(String name) {
        return server.players.get(name.toLowerCase());
    }

    public static PluginCommand getPluginCommand(String name) {
        return server.commands.get(name.toLowerCase());
    }

    public static PluginManager getPluginManager() {
        return server.pluginManager;
    }
}
