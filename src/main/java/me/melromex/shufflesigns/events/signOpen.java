package me.melromex.shufflesigns.events;

import me.melromex.shufflesigns.config.locations;
import me.melromex.shufflesigns.config.mainconfig;
import me.melromex.shufflesigns.config.messages;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * A right click on a shuffle sign opens an inventory of the sign's item, in the sign's amount.
 */
public class signOpen implements Listener {

    @EventHandler
    public void onSignOpen(PlayerInteractEvent e) {

        // Null until a sign is saved, so it is checked before contains is called.
        if (e.getAction() == Action.RIGHT_CLICK_BLOCK && locations.getLocations() != null){

            if (locations.getLocations().contains(e.getClickedBlock().getLocation()) && e.getClickedBlock().getState() instanceof Sign){
                Sign sign = (Sign) e.getClickedBlock().getState();
                // The second line shows the item as NAME or NAME:DATA, the third line the amount.
                String[] item = sign.getLine(1).split(":");
                // The name must be a Material name as getRandomItem writes it: DIRT:2 with amount
                // 32 gives 32 DIRT with data 2, and TNT gives data 0.
                ItemStack stack = new ItemStack(Material.getMaterial(item[0]), Integer.parseInt(sign.getLine(2)), item.length > 1 ? Short.parseShort(item[1]) : 0);

                Inventory inv = Bukkit.createInventory(null, 27, messages.getInventoryTitle());
                // Fills the first ItemAmount slots, at most 27, each with the same stack.
                for (int i = 0; i < mainconfig.getItemAmount() && i < inv.getSize(); i++){
                    inv.setItem(i, stack);
                }
                e.getPlayer().openInventory(inv);
            }
        }
    }
}
