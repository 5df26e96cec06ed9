package me.melromex.shufflesigns.events;

import java.io.IOException;

import me.melromex.shufflesigns.config.locations;
import me.melromex.shufflesigns.config.messages;
import me.melromex.shufflesigns.signs.swapper;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

/**
 * Turns a sign whose first line is [SkyPvP] into a shuffle sign and saves its location.
 */
public class signCreate implements Listener {

    @EventHandler
    public void onSignCreate(SignChangeEvent e) {

        // Case-insensitive, so [skypvp] works too.
        if (e.getLine(0).equalsIgnoreCase("[SkyPvP]")){

            // The third line is the item amount; a sign without a number there is left as written.
            try {
                // Only a check: the value is dropped here, and signOpen parses this line again on
                // every click.
                Integer.parseInt(e.getLine(2));
            } catch (NumberFormatException ex) {
                e.getPlayer().sendMessage(messages.getErrorSignCreations());
                return;
            }

            e.setLine(0, messages.getSignLine(0));
            e.setLine(1, swapper.getRandomItem());
            e.setLine(3, messages.getSignLine(3));
            try {
                // A failed save is only printed; the sign keeps its new lines.
                locations.addLocation(e.getBlock().getLocation());
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }
}
