/*
 * Cancels every weather change event it receives, so the current weather is kept.
 */
package fr.brarinia.test.manager;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;

public class Temp implements Listener {
    @EventHandler
    public void onWeather(WeatherChangeEvent e) {
        e.setCancelled(true);
    }
}
