/*
 * Handles the givekey and givecase commands, choosing the branch by cmd.getName() so one executor
 * class can serve both. givekey puts a gold-named "Case Key" tripwire hook into the inventory of
 * the online player named by its single argument. givecase puts a gold-named "Case" trapped chest
 * into the sender's own inventory. Each command needs its own permission node or the shared ".*"
 * node.
 */
package fr.brarinia.test.Commands;

import fr.brarinia.test.utils.Chat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CommandsCases implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(cmd.getName().equalsIgnoreCase("givekey")) {
            // Either node is enough; a sender with neither gets only the refusal message, and
            // nothing is given.
            if (sender.hasPermission("alegya.casekey") || sender.hasPermission("alegya.*")) {
                if (args.length == 1) {
                    // getPlayerExact looks only at online players and needs the whole name, so a
                    // partial name such as "Ste" gives null and leads to the offline message.
                    Player target = Bukkit.getPlayerExact(args[0]);
                    if(target != null) {
                        ItemStack key = new ItemStack(Material.TRIPWIRE_HOOK);
                        // The meta is edited as an object and only takes effect once setItemMeta
                        // writes it back to the stack.
                        ItemMeta keym = key.getItemMeta();
                        keym.setDisplayName(ChatColor.GOLD + "Case Key");
                        key.setItemMeta(keym);
                        target.getInventory().addItem(key);
                        sender.sendMessage(Chat.getCasePrefix() + "Tu donner un key a " + target.getName());
                    } else {
                        sender.sendMessage(ChatColor.RED + "Ce joueur n'est pas en ligne.");
                    }
                } else {
                    sender.sendMessage(ChatColor.RED + "Usage: /givekey <player>");
                }
            } else {
                sender.sendMessage(ChatColor.RED + "Tu n'as pas la permission.");
            }
        }
        if(cmd.getName().equalsIgnoreCase("givecase")) {
            if (sender.hasPermission("alegya.casecase") || sender.hasPermission("alegya.*")) {
                // Takes no arguments and always gives the case to the sender, so only a player.
                if (!(sender instanceof Player)) {
                    sender.sendMessage(ChatColor.RED + "Seul un joueur peut recevoir une case.");
                } else if (args.length == 0) {
                    ItemStack cases = new ItemStack(Material.TRAPPED_CHEST);
                    ItemMeta casem = cases.getItemMeta();
                    casem.setDisplayName(ChatColor.GOLD + "Case");
                    cases.setItemMeta(casem);
                    ((Player) sender).getInventory().addItem(cases);
                    sender.sendMessage(Chat.getCasePrefix() + "Tu peut poser cette case");
                } else {
                    sender.sendMessage(ChatColor.RED + "Usage: /givecase");
                }
            } else {
                sender.sendMessage(ChatColor.RED + "Tu n'as pas la permission.");
            }
        }
        // Every path returns true, including the usage branches, so Bukkit never prints the
        // plugin.yml usage text; the usage strings above are the only hint users get.
        return true;
    }
}
