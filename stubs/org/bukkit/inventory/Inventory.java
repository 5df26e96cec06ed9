// Stand-in for the Bukkit API: a titled inventory of slots.
package org.bukkit.inventory;

public class Inventory {
    private final String title;
    private final ItemStack[] items;

    /**
     * Any size is accepted; Bukkit requires a multiple of nine.
     */
    public Inventory(int size, String title) {
        this.title = title;
        items = new ItemStack[size];
    }

    public int getSize() {return items.length;}

    public void setItem(int slot, ItemStack item) {items[slot] = item;}

    @Override
    public String toString() {
        StringBuilder shown = new StringBuilder(title + ":");
        for (ItemStack item : items) {
            if (item != null) shown.append(" ").append(item);
        }
        return shown.toString();
    }
}
