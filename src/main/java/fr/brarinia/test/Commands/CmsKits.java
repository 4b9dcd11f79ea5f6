/*
 * Picks a Kits menu by command name, compared ignoring case, and opens it for the sender as a
 * player.
 */
package fr.brarinia.test.Commands;

import fr.brarinia.test.manager.Kits;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /spawner and /spawnerlist, which open the two menus that Kits builds.
 */
public class CmsKits implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if(cmd.getName().equalsIgnoreCase("spawner")) {
            Kits.openinvkit(p);
        }
        if(cmd.getName().equalsIgnoreCase("spawnerlist")) {
            Kits.openinvgrade(p);
        }
        // Returning true in every case means the server never adds its usage message.
        return true;
    }
}
