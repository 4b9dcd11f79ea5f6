// Stand-in for the Bukkit server API, which no registry here serves.
package org.bukkit.event.weather;

import org.bukkit.event.Event;

public class WeatherChangeEvent extends Event {
}
