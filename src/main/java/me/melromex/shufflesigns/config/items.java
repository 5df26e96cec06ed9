/*
 * Keeps the allowed items under the Items key of a YAML-formatted file, as strings of the form ID
 * or ID:DATA built by getEntry. Every change writes the whole list back with config.set and saves
 * the file at once.
 */
package me.melromex.shufflesigns.config;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;

public class items {
    public static File itemlist = new File("plugins/ShuffleSkyPvPSigns/items.json");
    public static YamlConfiguration config = YamlConfiguration.loadConfiguration(itemlist);


    public static void load() throws IOException {
        config.options().copyDefaults(true);
        config.save(itemlist);
    }

    public static void save() throws IOException {
        config.save(itemlist);
    }

    /**
     * Only registers defaults; they reach the file when load turns on copyDefaults and saves,
     * which is why main calls this before load.
     */
    public static void setUP() throws IOException {

         List<String> items = new ArrayList<>();
         items.add("3:2"); //ID:DATA
         items.add("278");
         items.add("46");
        config.addDefault("Items", items);
        save();

    }

    /**
     * Does not check for duplicates; the command tests contains on getEntry first.
     */
    public static void addItem(ItemStack i) throws IOException {
        List<String> list = getItems();
        if (list == null){
            list = new ArrayList<>();
            list.add(getEntry(i));
            config.set("Items", list);
            save();

        } else {
            list.add(getEntry(i));
            config.set("Items", list);
            save();
        }

    }

    public static void removeItem(ItemStack i) throws IOException {
        List<String> list = getItems();
        if (list != null && list.contains(getEntry(i))){
            // List.remove(Object) drops only the first equal entry, so a duplicated entry would
            // keep one copy.
            list.remove(getEntry(i));
            config.set("Items", list);
            save();
        }
    }

    /**
     * The entry of an item in the Items list: its numeric id, then :DATA when the data isn't 0.
     */
    public static String getEntry(ItemStack i){
        // Example: type id 3 with durability 2 gives "3:2", while durability 0 gives just "3".
        return i.getType().getId() + (i.getDurability() != 0 ? ":" + i.getDurability() : "");
    }

    public static List<String> getItems(){
        // Returns null when neither the file nor the registered defaults hold an Items key.
        return (List<String>) config.get("Items");
    }
}
