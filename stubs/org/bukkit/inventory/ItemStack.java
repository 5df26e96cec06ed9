// Stand-in for the Bukkit API: an item stack.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
    private final Material type;
    private final int amount;
    private final short durability;

    /**
     * A null type is kept here; Bukkit rejects it.
     */
    public ItemStack(Material type, int amount, short durability) {
        this.type = type;
        this.amount = amount;
        this.durability = durability;
    }

    public Material getType() {return type;}

    public short getDurability() {return durability;}

    @Override
    public String toString() {return amount + " " + type + ":" + durability;}
}
