/*
 * Holds the plugin settings SwappTime, Items.Amount, Particle and the Title and Chat message
 * switches. setUP registers their defaults (60, 16, true, true, false), load writes any missing
 * ones into the file, and each getter reads the current value from memory.
 */
package me.melromex.shufflesigns.config;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class mainconfig {
    static File mainfile = new File("plugins/ShuffleSkyPvPSigns/config.json");
    static YamlConfiguration config = YamlConfiguration.loadConfiguration(mainfile);

    public static void load() throws IOException {
        config.options().copyDefaults(true);
        config.save(mainfile);
    }

    public static void save() throws IOException {
        config.save(mainfile);
    }

    public static void setUP() throws IOException {

        // Dotted keys nest, so these form a Settings section with Items and Messages subsections
        // in the saved file.
        config.addDefault("Settings.SwappTime", 60);
        config.addDefault("Settings.Items.Amount", 16);
        config.addDefault("Settings.Particle", true);
        config.addDefault("Settings.Messages.Title", true);
        config.addDefault("Settings.Messages.Chat", false);
        save();

    }

    public static Integer getSwappTime(){
        // getInt and getBoolean fall back to the registered default when the key is missing or
        // holds the wrong type.
        return config.getInt("Settings.SwappTime");
    }

    public static Boolean getParticle(){
        return config.getBoolean("Settings.Particle");
    }

    public static Boolean getTitleMessage(){
        return config.getBoolean("Settings.Messages.Title");
    }

    public static Boolean getChatMessage(){
        return config.getBoolean("Settings.Messages.Chat");
    }

    public static Integer getItemAmount(){return config.getInt("Settings.Items.Amount");}
}
