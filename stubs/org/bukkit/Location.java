// Stand-in for the Bukkit API: a position; saved in YAML as a map.
package org.bukkit;

import java.util.*;

import org.bukkit.block.Block;

public class Location {
    private final World world;
    private final double x, y, z;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() {return world;}

    /**
     * Casting truncates toward zero, so x = -0.5 gives block 0, whereas Bukkit floors it to -1.
     */
    public Block getBlock() {return world.getBlockAt((int) x, (int) y, (int) z);}

    public Map<String, Object> serialize() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("==", "org.bukkit.Location");
        map.put("world", world.getName());
        map.put("x", x);
        map.put("y", y);
        map.put("z", z);
        return map;
    }

    public static Location deserialize(Map<?, ?> map) {
        return new Location(Bukkit.getWorld((String) map.get("world")), ((Number) map.get("x")).doubleValue(),
                ((Number) map.get("y")).doubleValue(), ((Number) map.get("z")).doubleValue());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Location)) return false;
        Location other = (Location) o;
        return world == other.world && x == other.x && y == other.y && z == other.z;
    }

    @Override
    public int hashCode() {return Objects.hash(x, y, z);}

    @Override
    public String toString() {return world.getName() + " " + (int) x + "," + (int) y + "," + (int) z;}
}
