// Stand-in for the Bukkit server API, which no registry here serves.
package org.bukkit.entity;

import java.util.Collection;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import standin.ConsoleServer;

public class Player implements CommandSender {
    private final String name;
    private final Collection<String> permissions;
    private final Inventory inventory = new Inventory(36, "Inventory");
    private Inventory openInventory;

    public Player(String name, Collection<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public String getName() {
        return name;
    }

    /**
     * Prints to standard output instead of sending to a player's client.
     */
    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public Inventory getInventory() {
        return inventory;
    }

    /**
     * Null when no menu is open; Bukkit returns an InventoryView, never null.
     */
    public Inventory getOpenInventory() {
        return openInventory;
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        System.out.println(name + " opened the menu " + inventory.getName());
    }

    public void closeInventory() {
        if (openInventory != null) {
            System.out.println(name + " closed the menu " + openInventory.getName());
        }
        openInventory = null;
    }

    public boolean performCommand(String command) {
        System.out.println(name + " issued server command: /" + command);
        return ConsoleServer.dispatch(this, command);
    }
}
