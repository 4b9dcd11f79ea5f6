// Stand-in for the Bukkit server API, which no registry here serves: a small server that loads plug-in jars
// and lets the console act as players.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileDescriptor;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer {
    public final Map<String, Player> players = new HashMap<>();
    public final Map<String, PluginCommand> commands = new HashMap<>();
    public final PluginManager pluginManager = new PluginManager();
    /** The server's console holds every permission. */
    public final CommandSender console = new CommandSender() {
        public void sendMessage(String message) {
            System.out.println("[Console] " + message);
        }

        public boolean hasPermission(String permission) {
            return true;
        }
    };

    public ConsoleServer() {
        Bukkit.setServer(this);
    }

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        ConsoleServer server = new ConsoleServer();
        for (String jar : args) {
            server.load(new File(jar));
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            server.run(line);
        }
    }

    public void load(File jar) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
        Map<String, Object> descriptor;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            descriptor = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) descriptor.get("main")).newInstance();
        Map<?, ?> declared = (Map<?, ?>) descriptor.get("commands");
        if (declared != null) {
            for (Object name : declared.keySet()) {
                // Only declared names become commands; plugin.yml aliases, usage and permission
                // entries, which Bukkit applies, are ignored.
                commands.put(name.toString().toLowerCase(), new PluginCommand(name.toString(), plugin));
            }
        }
        plugin.onEnable();
        System.out.println("Enabled " + descriptor.get("name") + " " + descriptor.get("version"));
    }

    public void run(String line) {
        String text = line.trim();
        String[] words = text.split(" +");
        Player player = words.length > 1 ? Bukkit.getPlayerExact(words[0]) : null;
        try {
            if (words[0].equals("join") && words.length > 1) {
                players.put(words[1].toLowerCase(), new Player(words[1], Arrays.asList(words).subList(2, words.length)));
                System.out.println(words[1] + " joined the game");
            } else if (text.equals("weather")) {
                WeatherChangeEvent event = new WeatherChangeEvent();
                pluginManager.callEvent(event);
                System.out.println(event.isCancelled() ? "The weather did not change" : "The weather changed");
            } else if (words[0].equals("give") && words.length == 3) {
                Bukkit.getPlayerExact(words[1]).getInventory().addItem(new ItemStack(Material.valueOf(words[2])));
                System.out.println("Gave " + words[2] + " to " + words[1]);
            } else if (text.startsWith("/")) {
                dispatch(console, text.substring(1));
            } else if (player != null && words[1].startsWith("/")) {
                player.performCommand(text.substring(words[0].length()).trim().substring(1));
            } else if (player != null && words[1].equals("click") && words.length == 3) {
                click(player, Integer.parseInt(words[2]));
            } else if (player != null && words[1].equals("look")) {
                print(player.getName() + "'s menu:", player.getOpenInventory());
                print(player.getName() + "'s inventory:", player.getInventory());
            } else {
                System.out.println("Unknown console line. Try: join NAME [PERMISSION ...], give NAME MATERIAL,"
                        + " NAME /COMMAND [ARGS], /COMMAND [ARGS], NAME click SLOT, NAME look, weather");
            }
        } catch (RuntimeException e) {
            System.out.println("Error: " + e);
        }
    }

    /** Runs a command line as the sender, as the server does for players and for its console. */
    public static boolean dispatch(CommandSender sender, String command) {
        String[] words = command.trim().split(" +");
        PluginCommand found = Bukkit.getPluginCommand(words[0]);
        if (found == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        // Unlike Bukkit, no command permission is tested and a false result sends no usage text.
        return found.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    /** Slots past the menu's last one are in the player's own inventory, counted from 0 there. */
    private void click(Player player, int slot) {
        Inventory menu = player.getOpenInventory();
        if (menu == null) {
            System.out.println(player.getName() + " has no menu open");
            return;
        }
        Inventory clicked = slot < menu.getSize() ? menu : player.getInventory();
        int index = slot < menu.getSize() ? slot : slot - menu.getSize();
        InventoryClickEvent event = new InventoryClickEvent(player, menu, slot, clicked.getItem(index));
        pluginManager.callEvent(event);
        if (event.isCancelled()) {
            System.out.println("The click was cancelled");
        } else {
            // An uncancelled click just empties the slot, where the game would move the item to
            // the cursor.
            clicked.setItem(index, null);
            System.out.println(player.getName() + " took the item out of slot " + slot);
        }
    }

    private static void print(String heading, Inventory inventory) {
        if (inventory == null) {
            System.out.println(heading + " none");
            return;
        }
        System.out.println(heading + " " + inventory.getName() + " (" + inventory.getSize() + " slots)");
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item != null) {
                System.out.println("  " + slot + ": " + item.getType() + ":" + item.getDurability() + " "
                        + item.getItemMeta().getDisplayName());
            }
        }
    }
}
