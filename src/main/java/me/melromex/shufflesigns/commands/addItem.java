/*
 * Handles the /shufflesigns additem subcommand: a permitted player holding an item adds that
 * item's entry to the items list and gets a message from the messages config. Checks run from the
 * outside in (command name, permission, subcommand, argument count, sender type, held item,
 * duplicate), and each failing check sends its own message, except a missing or different
 * subcommand, which sends nothing.
 */
package me.melromex.shufflesigns.commands;

import java.io.IOException;

import me.melromex.shufflesigns.config.items;
import me.melromex.shufflesigns.config.messages;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class addItem implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("shufflesigns")){

            if (sender.hasPermission("shufflesigns.cmd")){

                if (args.length > 0 && args[0].equalsIgnoreCase("additem")){

                    // Only the bare subcommand is accepted; any extra argument, as in
                    // /shufflesigns additem x, gets the wrong-usage message.
                    if (args.length == 1){

                        if (sender instanceof Player){

                            Player p = (Player) sender;
                            // An empty main hand reports its type as AIR, which counts as holding
                            // nothing.
                            if (!(p.getInventory().getItemInMainHand().getType().equals(Material.AIR))){
                                ItemStack item = p.getInventory().getItemInMainHand();

                                // A null list means the Items key is absent, so there is nothing
                                // to compare against and the item is added directly; items.addItem
                                // then starts a new list.
                                if (items.getItems() != null){

                                    // The list holds entries as ID or ID:DATA, so the item is
                                    // looked up by its entry.
                                    if (items.getItems().contains(items.getEntry(item))){

                                        // The getter has already turned & into § and %n into a
                                        // line break; %item% is filled with the material name, for
                                        // example DIAMOND.
                                        p.sendMessage(messages.getAlreadyAdded().replaceAll("%item%", item.getType().name()).replaceAll("&", "§"));

                                    } else {
                                        try {
                                            items.addItem(item);
                                            p.sendMessage(messages.getItemAdded().replaceAll("%item%", item.getType().name()).replaceAll("&", "§"));
                                        } catch (IOException e) {
                                            // A failed save is only printed to the console, and
                                            // the player gets no message.
                                            e.printStackTrace();
                                        }
                                    }

                                } else {
                                    try {
                                        items.addItem(item);
                                        p.sendMessage(messages.getItemAdded().replaceAll("%item%", item.getType().name()).replaceAll("&", "§"));
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }

                            } else {
                                p.sendMessage(messages.getNoItemInHand());
                            }

                        } else {
                            sender.sendMessage(messages.getPlayerOnly());
                        }

                    } else {
                        sender.sendMessage(messages.getWrongCmdUsage());
                    }
                }

            } else {
                sender.sendMessage(messages.getNoPermMessage());
            }
        }

        return true;
    }
}
