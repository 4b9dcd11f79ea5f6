/*
 * Plugin entry point: on enable it passes itself to Event.registerEvent, then binds four commands,
 * giving each getCommand call a fresh executor instance.
 */
package fr.brarinia.test;

import fr.brarinia.test.Commands.CmsKits;
import fr.brarinia.test.Commands.CommandsCases;
import fr.brarinia.test.manager.Event;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    public void onEnable() {
        Event.registerEvent(this);

        getCommand("spawnerlist").setExecutor(new CmsKits());
        getCommand("spawner").setExecutor(new CmsKits());
        getCommand("givekey").setExecutor(new CommandsCases());
        getCommand("givecase").setExecutor(new CommandsCases());
    }
}
