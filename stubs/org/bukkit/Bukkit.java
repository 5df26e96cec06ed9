// Stand-in for the Bukkit API: the server's static state.
package org.bukkit;

import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit {
    public static final Map<String, World> worlds = new HashMap<>();
    /**
     * Nobody is ever removed, so every player once named stays online, unlike a real server.
     */
    public static final Map<String, Player> players = new LinkedHashMap<>();
    private static final PluginManager pluginManager = new PluginManager();
    private static final BukkitScheduler scheduler = new BukkitScheduler();

    public static PluginManager getPluginManager() {return pluginManager;}

    public static BukkitScheduler getScheduler() {return scheduler;}

    public static Collection<Player> getOnlinePlayers() {return players.values();}

    public static Inventory createInventory(Object owner, int size, String title) {return new Inventory(size, title);}

    public static World getWorld(String name) {return worlds.get(name);}
}
