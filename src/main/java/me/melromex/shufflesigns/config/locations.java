/*
 * Stores sign locations as a list of serialized Bukkit Location objects under Locations.Signs in
 * their own file, and saves after every change. No defaults are registered, so the key exists only
 * after the first addLocation.
 */
package me.melromex.shufflesigns.config;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;

public class locations {

    static File locs = new File("plugins/ShuffleSkyPvPSigns/locations.database");
    static YamlConfiguration config = YamlConfiguration.loadConfiguration(locs);

    public static void load() throws IOException {
        config.options().copyDefaults(true);
        config.save(locs);
    }

    public static void save() throws IOException {
        config.save(locs);
    }





    /**
     * A missing key makes getLocations return null, so the first location starts a new list.
     */
    public static void addLocation(Location loc) throws IOException {
        List<Location> loclist = getLocations();

        if (!(loclist == null)){
            loclist.add(loc);
            config.set("Locations.Signs", loclist);
            save();

        } else {
            loclist = new ArrayList<>();
            loclist.add(loc);
            config.set("Locations.Signs", loclist);
            save();
        }
    }


    public static void removeLocation(Location loc) throws IOException {
        List<Location> loclist = getLocations();

        // contains and remove use Location.equals, so a match needs the same world and exactly the
        // same coordinates, yaw and pitch.
        if (loclist.contains(loc)){
            loclist.remove(loc);
            config.set("Locations.Signs", loclist);
            save();
        }
    }

    public static List<Location> getLocations(){
        // Returns null until a location has been added.
        return (List<Location>) config.get("Locations.Signs");
    }


}
