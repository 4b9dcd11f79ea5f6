package fr.brarinia.test.utils;

/**
 * Chat prefixes, in the form of the Spawner prefix that Kits sends.
 */
public class Chat {

    public static String getCasePrefix() {
        return "§8[§c§lCase§8] ";
    }
}
