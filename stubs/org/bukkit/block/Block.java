// Stand-in for the Bukkit API: a block.
package org.bukkit.block;

import org.bukkit.*;

public class Block {
    private final Location location;
    public Material type = Material.AIR;
    String[] lines = {"", "", "", ""};

    public Block(World world, int x, int y, int z) {location = new Location(world, x, y, z);}

    public Location getLocation() {return location;}

    public BlockState getState() {return type == Material.SIGN_POST ? new Sign(this) : new BlockState();}
}
