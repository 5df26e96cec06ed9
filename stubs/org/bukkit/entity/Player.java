// Stand-in for the Bukkit API: a player; prints titles and inventories.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

public class Player extends CommandSender {
    private final PlayerInventory inventory = new PlayerInventory();

    public Player(String name) {super(name, false);}

    public PlayerInventory getInventory() {return inventory;}

    public void openInventory(Inventory inventory) {sendMessage("opens " + inventory);}

    public void sendTitle(String title, String subtitle) {sendMessage("title: " + title + " / " + subtitle);}
}
