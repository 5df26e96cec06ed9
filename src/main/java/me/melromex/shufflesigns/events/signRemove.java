package me.melromex.shufflesigns.events;

import java.io.IOException;

import me.melromex.shufflesigns.config.locations;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

/**
 * Forgets a shuffle sign when its block is broken.
 */
public class signRemove implements Listener {

    @EventHandler
    public void onSignRemove(BlockBreakEvent e) {

        // removeLocation expects a stored list, which exists once the first sign was saved.
        if (locations.getLocations() != null){
            try {
                // Runs for every broken block, sign or not, so any location reaches
                // removeLocation.
                locations.removeLocation(e.getBlock().getLocation());
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }
}
