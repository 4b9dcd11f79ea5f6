/*
 * Builds two chest-style menus and turns clicks in them into commands run by the player.
 * openinvkit fills a 54-slot menu titled bold "Spawner", and openinvgrade fills a 27-slot menu
 * titled gold "Liste des jetons". Each gets a decorative frame and one button per mob type, then
 * opens for the given player. onInvClick tells the menus apart only by title, cancels every click
 * inside them, and maps the clicked item's material to a command. The player runs that command
 * after the menu closes, and the paper buttons run the spawnerlist and spawner commands.
 */
package fr.brarinia.test.manager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Kits implements Listener {

    /**
     * Rebuilt on every call and shared by all players, so it holds only the menu opened most
     * recently by anyone; onInvClick never compares against it, only against the title.
     */
    private static Inventory invkit ;
    /**
     * Same sharing as invkit: overwritten by each openinvgrade call.
     */
    private static Inventory invgrade ;

    public static void openinvkit(Player p) {
        // 6 * 9 gives 54 slots, indices 0 to 53, where slot = row * 9 + column; onInvClick matches
        // this exact title string, so both places must change together.
        invkit = Bukkit.createInventory(null, 6 * 9, ChatColor.BOLD + "" + "Spawner");

        // Stars take three corners, 0, 45 and 53, and the paper button takes the fourth, 8; a star
        // matches no branch in onInvClick, so clicking it is only cancelled.
        ItemStack item = new ItemStack(Material.NETHER_STAR);
        ItemMeta itemm = item.getItemMeta();
        // A display name of spaces replaces the item's default name, so its tooltip shows nothing
        // readable.
        itemm.setDisplayName("   ");
        item.setItemMeta(itemm);
        invkit.setItem(0, item);
        invkit.setItem(45, item);
        invkit.setItem(53, item);

        ItemStack item12 = new ItemStack(Material.PAPER);
        ItemMeta itemm12 = item12.getItemMeta();
        itemm12.setDisplayName(ChatColor.RED + "Liste des jetons");
        item12.setItemMeta(itemm12);
        invkit.setItem(8, item12);

        // Panes with data value 7 fill the rest of the frame: 1-7, 46-52, column 0 (9, 18, 27, 36)
        // and column 8 (17, 26, 35, 44); with the 4 corners that closes all 26 frame slots.
        ItemStack item1 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7);
        ItemMeta itemm1 = item1.getItemMeta();
        itemm1.setDisplayName("   ");
        item1.setItemMeta(itemm1);
        invkit.setItem(1, item1);
        invkit.setItem(2, item1);
        invkit.setItem(3, item1);
        invkit.setItem(4, item1);
        invkit.setItem(5, item1);
        invkit.setItem(6, item1);
        invkit.setItem(7, item1);
        invkit.setItem(9, item1);
        invkit.setItem(17, item1);
        invkit.setItem(18, item1);
        invkit.setItem(26, item1);
        invkit.setItem(27, item1);
        invkit.setItem(35, item1);
        invkit.setItem(36, item1);
        invkit.setItem(44, item1);
        invkit.setItem(46, item1);
        invkit.setItem(47, item1);
        invkit.setItem(48, item1);
        invkit.setItem(49, item1);
        invkit.setItem(50, item1);
        invkit.setItem(51, item1);
        invkit.setItem(52, item1);

        // The inner 28 slots (10-16, 19-25, 28-34, 37-43) are split into 14 panes with data value
        // 14, 6 panes with data value 7 and 8 buttons, so none of the 54 slots is left empty.
        ItemStack item2 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 14);
        ItemMeta itemm2 = item2.getItemMeta();
        itemm2.setDisplayName("   ");
        item2.setItemMeta(itemm2);
        invkit.setItem(11, item2);
        invkit.setItem(13, item2);
        invkit.setItem(15, item2);
        invkit.setItem(19, item2);
        invkit.setItem(21, item2);
        invkit.setItem(23, item2);
        invkit.setItem(25, item2);
        invkit.setItem(28, item2);
        invkit.setItem(30, item2);
        invkit.setItem(32, item2);
        invkit.setItem(34, item2);
        invkit.setItem(38, item2);
        invkit.setItem(40, item2);
        invkit.setItem(42, item2);

        // Built exactly like item1; it is kept as a separate stack for the inner slots 20, 22, 24,
        // 29, 31 and 33.
        ItemStack item3 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7);
        ItemMeta itemm3 = item3.getItemMeta();
        itemm3.setDisplayName("   ");
        item3.setItemMeta(itemm3);
        invkit.setItem(20, item3);
        invkit.setItem(22, item3);
        invkit.setItem(24, item3);
        invkit.setItem(29, item3);
        invkit.setItem(31, item3);
        invkit.setItem(33, item3);

        // onInvClick chooses the action from the material, not the slot or the name: MOB_SPAWNER
        // runs "ms remove", and DIAMOND at 12 only sends a message.
        ItemStack item4 = new ItemStack(Material.MOB_SPAWNER);
        ItemMeta itemm4 = item4.getItemMeta();
        itemm4.setDisplayName(ChatColor.RED + "Récupère ce spawner");
        item4.setItemMeta(itemm4);
        invkit.setItem(10, item4);

        ItemStack item5 = new ItemStack(Material.DIAMOND);
        ItemMeta itemm5 = item5.getItemMeta();
        itemm5.setDisplayName(ChatColor.RED + "à venir");
        item5.setItemMeta(itemm5);
        invkit.setItem(12, item5);

        // In onInvClick RAW_CHICKEN maps to "ms create PIG" and RAW_BEEF to "ms create COW"; the
        // display name here is only a label, so changing it alters nothing in the handling.
        ItemStack item6 = new ItemStack(Material.RAW_CHICKEN);
        ItemMeta itemm6 = item6.getItemMeta();
        itemm6.setDisplayName(ChatColor.RED + "Pose un spawner a Cochon");
        item6.setItemMeta(itemm6);
        invkit.setItem(14, item6);

        ItemStack item7 = new ItemStack(Material.RAW_BEEF);
        ItemMeta itemm7 = item7.getItemMeta();
        itemm7.setDisplayName(ChatColor.RED + "Pose un spawner a Vache");
        item7.setItemMeta(itemm7);
        invkit.setItem(16, item7);

        ItemStack item8 = new ItemStack(Material.ROTTEN_FLESH);
        ItemMeta itemm8 = item8.getItemMeta();
        itemm8.setDisplayName(ChatColor.RED + "Pose un spawner a Zombie");
        item8.setItemMeta(itemm8);
        invkit.setItem(37, item8);

        ItemStack item9 = new ItemStack(Material.EMERALD);
        ItemMeta itemm9 = item9.getItemMeta();
        itemm9.setDisplayName(ChatColor.RED + "Pose un spawner a Villageois");
        item9.setItemMeta(itemm9);
        invkit.setItem(39, item9);

        ItemStack item10 = new ItemStack(Material.BONE);
        ItemMeta itemm10 = item10.getItemMeta();
        itemm10.setDisplayName(ChatColor.RED + "Pose un spawner a Squelette");
        item10.setItemMeta(itemm10);
        invkit.setItem(41, item10);

        ItemStack item11 = new ItemStack(Material.GOLD_NUGGET);
        ItemMeta itemm11 = item11.getItemMeta();
        itemm11.setDisplayName(ChatColor.RED + "Pose un spawner a Pigzombie");
        item11.setItemMeta(itemm11);
        invkit.setItem(43, item11);

        // The menu is shown only after every slot is set, so the player never sees a half-filled
        // menu.
        p.openInventory(invkit);
    }
    /**
     * 3 * 9 gives 27 slots (0-26, three rows); the gold title built here is the string onInvClick
     * checks to recognise this menu.
     */
    public static void openinvgrade(Player p) {
        //create the inventory object
        invgrade = Bukkit.createInventory(null, 3*9, ChatColor.GOLD+"Liste des jetons");

        // Stars take corners 8, 18 and 26, and the paper return button takes corner 0.
        ItemStack item = new ItemStack(Material.NETHER_STAR);
        ItemMeta itemm = item.getItemMeta();
        itemm.setDisplayName("   ");
        item.setItemMeta(itemm);
        invgrade.setItem(8, item);
        invgrade.setItem(18, item);
        invgrade.setItem(26, item);

        ItemStack item10 = new ItemStack(Material.PAPER);
        ItemMeta itemm10 = item10.getItemMeta();
        itemm10.setDisplayName(ChatColor.RED + "Retour au spawners");
        item10.setItemMeta(itemm10);
        invgrade.setItem(0, item10);

        ItemStack item1 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7);
        ItemMeta itemm1 = item1.getItemMeta();
        itemm1.setDisplayName("   ");
        item1.setItemMeta(itemm1);
        invgrade.setItem(1, item1);
        invgrade.setItem(2, item1);
        invgrade.setItem(3, item1);
        // Mob buttons sit at 4, 22 and 12-15, the beacon at 11, and 16 panes fill the rest, so all
        // 27 slots are filled: 1 + 3 + 16 + 6 + 1 = 27.
        ItemStack item32 = new ItemStack(Material.RAW_CHICKEN);
        ItemMeta itemm32 = item32.getItemMeta();
        itemm32.setDisplayName(ChatColor.RED + "Cochon");
        item32.setItemMeta(itemm32);
        invgrade.setItem(4, item32);
        invgrade.setItem(5, item1);
        invgrade.setItem(6, item1);
        invgrade.setItem(7, item1);
        invgrade.setItem(9, item1);
        invgrade.setItem(10, item1);
        invgrade.setItem(16, item1);
        invgrade.setItem(17, item1);
        invgrade.setItem(19, item1);
        invgrade.setItem(20, item1);
        invgrade.setItem(21, item1);
        ItemStack item33 = new ItemStack(Material.RAW_BEEF);
        ItemMeta itemm33 = item33.getItemMeta();
        itemm33.setDisplayName(ChatColor.RED + "Vache");
        item33.setItemMeta(itemm33);
        invgrade.setItem(22, item33);
        invgrade.setItem(23, item1);
        invgrade.setItem(24, item1);
        invgrade.setItem(25, item1);
        ItemStack item2 = new ItemStack(Material.ROTTEN_FLESH);
        ItemMeta itemm2 = item2.getItemMeta();
        itemm2.setDisplayName(ChatColor.RED + "Zombie");
        item2.setItemMeta(itemm2);
        invgrade.setItem(12, item2);
        ItemStack item3 = new ItemStack(Material.EMERALD);
        ItemMeta itemm3 = item3.getItemMeta();
        itemm3.setDisplayName(ChatColor.RED + "Villageois");
        item3.setItemMeta(itemm3);
        invgrade.setItem(13, item3);
        ItemStack item4 = new ItemStack(Material.BONE);
        ItemMeta itemm4 = item4.getItemMeta();
        itemm4.setDisplayName(ChatColor.RED + "Squelette");
        item4.setItemMeta(itemm4);
        invgrade.setItem(14, item4);
        ItemStack item5 = new ItemStack(Material.GOLD_NUGGET);
        ItemMeta itemm5 = item5.getItemMeta();
        itemm5.setDisplayName(ChatColor.RED + "PigZombie");
        item5.setItemMeta(itemm5);
        invgrade.setItem(15, item5);
        // The beacon runs no command; clicking it only sends a chat message.
        ItemStack item6 = new ItemStack(Material.BEACON);
        ItemMeta itemm6 = item6.getItemMeta();
        itemm6.setDisplayName(ChatColor.RED + "Copyright");
        item6.setItemMeta(itemm6);
        invgrade.setItem(11, item6);
        p.openInventory(invgrade);
    }

    /**
     * Receives every inventory click on the server; a click in any other inventory matches neither
     * title test and passes through without being cancelled.
     */
    @EventHandler
    public void onInvClick(InventoryClickEvent e) {
        // Clicks in the player's own inventory also arrive with the menu as getInventory(). Their
        // raw slot is past the menu's last one, so they are cancelled and do nothing else.
        Player p = (Player)e.getWhoClicked();



        //check which menu was clicked
        if (e.getInventory().getName().equalsIgnoreCase(ChatColor.BOLD +""+ "Spawner")) {
            e.setCancelled(true);
            // The cancel is already applied, so returning here still blocks the click; the checks
            // below only pick an action.
            if (e.getCurrentItem() == null || e.getRawSlot() >= e.getInventory().getSize()) return;
            // These are separate ifs, not else-if, but each tests a different material, so at most
            // one runs; the menu closes first, then performCommand runs the command as the player,
            // so the player's own permissions decide whether it succeeds.
            if(e.getCurrentItem().getType() == Material.MOB_SPAWNER) {
                p.closeInventory();
                p.performCommand("ms remove");
            }
            if(e.getCurrentItem().getType() == Material.DIAMOND) {
                p.closeInventory();
                p.sendMessage("§8[§c§lSpawner§8]" + " §6" + " à venir");
            }
            if (e.getCurrentItem().getType() == Material.ROTTEN_FLESH) {
                p.closeInventory();
                p.performCommand("ms create ZOMBIE");
            }
            if (e.getCurrentItem().getType() == Material.EMERALD) {
                p.closeInventory();
                p.performCommand("ms create VILLAGER");
            }
            if (e.getCurrentItem().getType() == Material.BONE) {
                p.closeInventory();
                p.performCommand("ms create SKELETON");
            }
            if (e.getCurrentItem().getType() == Material.GOLD_NUGGET) {
                p.closeInventory();
                p.performCommand("ms create PIGZOMBIE");
            }
            if (e.getCurrentItem().getType() == Material.RAW_CHICKEN) {
                p.closeInventory();
                p.performCommand("ms create PIG");
            }
            if (e.getCurrentItem().getType() == Material.RAW_BEEF) {
                p.closeInventory();
                p.performCommand("ms create COW");
            }
            // The paper at slot 8 leaves this menu by running spawnerlist.
            if (e.getCurrentItem().getType() == Material.PAPER) {
                p.closeInventory();
                p.performCommand("spawnerlist");
            }

        }
        // Both menus use the same mob materials, so the title test must decide which command
        // family applies: here each mob runs "ms jeton" instead of "ms create". The titles differ,
        // so one click matches at most one block.
        if (e.getInventory().getName().equalsIgnoreCase(ChatColor.GOLD+ ""+ "Liste des jetons")) {
            e.setCancelled(true);
            if (e.getCurrentItem() == null || e.getRawSlot() >= e.getInventory().getSize()) return;
            // The paper at slot 0 runs spawner.
            if (e.getCurrentItem().getType() == Material.PAPER) {
                p.closeInventory();
                p.performCommand("spawner");
            }
            if (e.getCurrentItem().getType() == Material.RAW_CHICKEN) {
                p.closeInventory();
                p.performCommand("ms jeton PIG");
            }
            if (e.getCurrentItem().getType() == Material.RAW_BEEF) {
                p.closeInventory();
                p.performCommand("ms jeton COW");
            }
            if (e.getCurrentItem().getType() == Material.ROTTEN_FLESH) {
                p.closeInventory();
                p.performCommand("ms jeton ZOMBIE");
            }
            if (e.getCurrentItem().getType() == Material.EMERALD) {
                p.closeInventory();
                p.performCommand("ms jeton VILLAGER");
            }
            if (e.getCurrentItem().getType() == Material.BONE) {
                p.closeInventory();
                p.performCommand("ms jeton SKELETON");
            }
            if (e.getCurrentItem().getType() == Material.GOLD_NUGGET) {
                p.closeInventory();
                p.performCommand("ms jeton PIGZOMBIE");
            }
            // The beacon only sends a chat message and runs no command.
            if (e.getCurrentItem().getType() == Material.BEACON) {
                p.closeInventory();
                p.sendMessage("§8[§c§lSpawner§8]" + " Créer par Nomadix");
            }

        }
    }

}
