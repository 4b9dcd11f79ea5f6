/*
 * Each test builds a fresh server, loads the compiled plug-in into it, feeds it lines such as
 * joins, commands, gives and slot clicks, and then checks the captured console text, the players'
 * open menus and their inventories. The server and the players print every message to standard
 * output, so run swaps that stream for a buffer and the assertions search the text it returns.
 * Menus and items are read back through Bukkit.getPlayerExact, which reaches whichever server was
 * built last.
 */
package fr.brarinia.test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.ConsoleServer;

/**
 * Loads the plug-in from target/classes into the stand-in server, as a server loads its jar, and
 * plays console lines.
 */
class MainTest {

    /**
     * Replaced before every test, so players, open menus and registered commands never carry over
     * between tests.
     */
    private ConsoleServer server;

    @BeforeEach
    void start() throws Exception {
        // Building the server also points Bukkit's static calls at it, which menuOf and the
        // plug-in rely on.
        server = new ConsoleServer();
        // Reads plugin.yml from this folder, so the main classes and resources must be built
        // before the tests run.
        server.load(new File("target/classes"));
    }

    /** Runs the console lines and gives what the server printed. */
    private String run(String... lines) throws UnsupportedEncodingException {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // UTF-8 here and when reading back keeps the § and accented characters that the assertions
        // compare.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            for (String line : lines) {
                server.run(line);
            }
        } finally {
            // Restored in finally so a throwing line never leaves later output captured.
            System.setOut(console);
        }
        return out.toString("UTF-8");
    }

    private static Inventory menuOf(String player) {
        // Null means the player has no menu open.
        return Bukkit.getPlayerExact(player).getOpenInventory();
    }

    @Test
    void spawnerCommandsOpenBothMenus() throws Exception {
        run("join Alice", "Alice /spawner");
        assertEquals("§lSpawner", menuOf("Alice").getName());
        assertEquals(54, menuOf("Alice").getSize());
        assertEquals(Material.MOB_SPAWNER, menuOf("Alice").getItem(10).getType());

        run("Alice /spawnerlist");
        assertEquals("§6Liste des jetons", menuOf("Alice").getName());
        assertEquals(27, menuOf("Alice").getSize());
        assertEquals(Material.BEACON, menuOf("Alice").getItem(11).getType());
    }

    @Test
    void spawnerMenuClicks() throws Exception {
        run("join Alice", "Alice /spawner");
        // Slot 37 issues /ms create ZOMBIE through the player, and the menu is then closed.
        String out = run("Alice click 37");
        assertTrue(out.contains("The click was cancelled"));
        assertTrue(out.contains("Alice issued server command: /ms create ZOMBIE"));
        assertNull(menuOf("Alice"));

        run("Alice /spawner");
        Inventory menu = menuOf("Alice");
        // The click is cancelled, so the server leaves the glass pane in place and the same menu
        // stays open.
        out = run("Alice click 1");
        assertFalse(out.contains("issued"));
        assertSame(menu, menuOf("Alice"));
        assertEquals(Material.STAINED_GLASS_PANE, menu.getItem(1).getType());

        run("Alice click 8");
        assertEquals("§6Liste des jetons", menuOf("Alice").getName());

        run("give Alice BONE", "Alice /spawner");
        // With a 54-slot menu, raw slot 54 maps to index 0 of Alice's own inventory, where give
        // put the bone.
        out = run("Alice click 54");
        assertTrue(out.contains("The click was cancelled"));
        assertFalse(out.contains("issued"));
        assertEquals("§lSpawner", menuOf("Alice").getName());
    }

    @Test
    void listMenuClicks() throws Exception {
        // In the list menu, slot 0 leads back to the spawner menu.
        run("join Alice", "Alice /spawnerlist", "Alice click 0");
        assertEquals("§lSpawner", menuOf("Alice").getName());

        run("Alice /spawnerlist");
        assertTrue(run("Alice click 4").contains("Alice issued server command: /ms jeton PIG"));

        run("Alice /spawnerlist");
        // Slot 11 only sends a credit message to the player and issues no command.
        String out = run("Alice click 11");
        assertTrue(out.contains("[Alice] §8[§c§lSpawner§8] Créer par Nomadix"));
        assertFalse(out.contains("issued"));

        run("give Alice EMERALD", "Alice /spawnerlist");
        // The list menu has 27 slots, so raw slot 27 is the emerald at index 0 of Alice's
        // inventory.
        out = run("Alice click 27");
        assertTrue(out.contains("The click was cancelled"));
        assertFalse(out.contains("issued"));
    }

    @Test
    void clickInAnotherChestIsNotCancelled() throws Exception {
        run("join Alice");
        Inventory chest = Bukkit.createInventory(null, 9, "Coffre");
        chest.setItem(0, new ItemStack(Material.PAPER));
        Bukkit.getPlayerExact("Alice").openInventory(chest);

        // The click is not cancelled, so the server empties the chest's slot 0 and nothing is
        // issued.
        String out = run("Alice click 0");
        assertFalse(out.contains("cancelled"));
        assertFalse(out.contains("issued"));
        assertNull(chest.getItem(0));
    }

    @Test
    void weatherChangeIsCancelled() throws Exception {
        // The whole output is compared, so the weather line must be the only thing printed.
        assertEquals("The weather did not change", run("weather").trim());
    }

    @Test
    void giveKey() throws Exception {
        // Words after the name become permissions: only Alice holds alegya.casekey, while Bob and
        // Eve hold none.
        run("join Alice alegya.casekey", "join Bob", "join Eve");
        String out = run("Alice /givekey Bob");
        ItemStack key = Bukkit.getPlayerExact("Bob").getInventory().getItem(0);
        assertEquals(Material.TRIPWIRE_HOOK, key.getType());
        assertEquals("§6Case Key", key.getItemMeta().getDisplayName());
        assertTrue(out.contains("[Alice] §8[§c§lCase§8] Tu donner un key a Bob"));
        // The confirmation goes only to the giver, and Bob is sent nothing.
        assertFalse(out.contains("[Bob]"));

        assertTrue(run("Alice /givekey Nobody").contains("[Alice] §cCe joueur n'est pas en ligne."));
        assertTrue(run("Alice /givekey").contains("[Alice] §cUsage: /givekey <player>"));

        assertTrue(run("Eve /givekey Bob").contains("[Eve] §cTu n'as pas la permission."));
        // Eve's refused command gives nothing, so Bob's slot 1 stays empty.
        assertNull(Bukkit.getPlayerExact("Bob").getInventory().getItem(1));

        // The console holds every permission, and its key fills Bob's next empty slot, index 1.
        assertTrue(run("/givekey Bob").contains("[Console] §8[§c§lCase§8] Tu donner un key a Bob"));
        assertEquals(Material.TRIPWIRE_HOOK, Bukkit.getPlayerExact("Bob").getInventory().getItem(1).getType());
    }

    @Test
    void giveCase() throws Exception {
        // Permissions are matched as exact strings, so Alice holds the literal alegya.*.
        run("join Alice alegya.*");
        assertTrue(run("Alice /givecase").contains("[Alice] §8[§c§lCase§8] Tu peut poser cette case"));
        ItemStack chest = Bukkit.getPlayerExact("Alice").getInventory().getItem(0);
        assertEquals(Material.TRAPPED_CHEST, chest.getType());
        assertEquals("§6Case", chest.getItemMeta().getDisplayName());

        assertTrue(run("Alice /givecase x").contains("[Alice] §cUsage: /givecase"));
        // The console gets only the refusal line, with nothing else printed.
        assertEquals("[Console] §cSeul un joueur peut recevoir une case.", run("/givecase").trim());
    }
}
