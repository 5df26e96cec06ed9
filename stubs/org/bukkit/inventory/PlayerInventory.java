// Stand-in for the Bukkit API: a player's main hand.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {
    public ItemStack hand = new ItemStack(Material.AIR, 0, (short) 0);

    public ItemStack getItemInMainHand() {return hand;}
}
