// Stand-in for the Bukkit server API, which no registry here serves.
package org.bukkit;

public enum ChatColor {
    GOLD('6'), RED('c'), BOLD('l');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
