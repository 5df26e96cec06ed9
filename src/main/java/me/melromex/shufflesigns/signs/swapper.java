package me.melromex.shufflesigns.signs;

import java.util.List;
import java.util.Random;

import me.melromex.shufflesigns.config.items;
import me.melromex.shufflesigns.config.locations;
import me.melromex.shufflesigns.config.mainconfig;
import me.melromex.shufflesigns.config.messages;
import me.melromex.shufflesigns.core.main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;

/**
 * Swaps the item of every saved sign every Settings.SwappTime seconds.
 */
public class swapper {

    /**
     * Each call adds another repeating task; SwappTime 60 gives 1200 ticks between swaps.
     */
    public static void create(){
        // 20 ticks a second; the first swap comes one interval after the start.
        long time = mainconfig.getSwappTime() * 20L;
        Bukkit.getScheduler().scheduleSyncRepeatingTask(main.plugin, () -> swapp(), time, time);
    }

    public static void swapp(){
        if (locations.getLocations() != null){
            for (Location loc : locations.getLocations()){
                BlockState state = loc.getBlock().getState();

                // Saved locations whose block is no longer a sign are skipped, not removed.
                if (state instanceof Sign){
                    Sign sign = (Sign) state;
                    sign.setLine(1, getRandomItem());
                    // setLine only changes this snapshot; update writes it to the block.
                    sign.update();
                    if (mainconfig.getParticle()){
                        loc.getWorld().spawnParticle(Particle.VILLAGER_HAPPY, loc, 10);
                    }
                }
            }
        }

        // Titles and chat go to everyone online at every interval, even with no saved signs.
        for (Player p : Bukkit.getOnlinePlayers()){
            if (mainconfig.getTitleMessage()){
                p.sendTitle(messages.getSwappTitle(), messages.getSwappSubtitle());
            }
            if (mainconfig.getChatMessage()){
                p.sendMessage(messages.getSwappChat());
            }
        }
    }

    /**
     * A random entry of the Items list (ID or ID:DATA), shown as the material's name with :DATA
     * when the entry has one.
     */
    public static String getRandomItem(){
        // Items must not be empty, since nextInt(0) throws, and each id must name a material:
        // '3:2' gives DIRT:2 and '46' gives TNT.
        List<String> list = items.getItems();
        String[] entry = list.get(new Random().nextInt(list.size())).split(":");
        String name = Material.getMaterial(Integer.parseInt(entry[0])).name();
        return entry.length > 1 ? name + ":" + entry[1] : name;
    }
}
