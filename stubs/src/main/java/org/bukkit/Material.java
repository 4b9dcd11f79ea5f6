// Stand-in for the Bukkit server API, which no registry here serves.
package org.bukkit;

public enum Material {
    BEACON, BONE, DIAMOND, EMERALD, GOLD_NUGGET, MOB_SPAWNER, NETHER_STAR, PAPER, RAW_BEEF, RAW_CHICKEN,
    ROTTEN_FLESH, STAINED_GLASS_PANE, TRAPPED_CHEST, TRIPWIRE_HOOK
}
