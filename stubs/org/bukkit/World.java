// Stand-in for the Bukkit API: a world; prints its particles.
package org.bukkit;

import java.util.*;

import org.bukkit.block.Block;

public class World {
    private final String name;
    private final Map<String, Block> blocks = new HashMap<>();

    public World(String name) {this.name = name;}

    public String getName() {return name;}

    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(x + "," + y + "," + z, key -> new Block(this, x, y, z));
    }

    /**
     * Only prints one line; count is ignored.
     */
    public void spawnParticle(Particle particle, Location location, int count) {
        System.out.println("particle " + particle + " at " + location);
    }
}
