// Stand-in for the Bukkit API: a sign; update() prints its lines.
package org.bukkit.block;

public class Sign extends BlockState {
    private final Block block;
    private final String[] lines;

    Sign(Block block) {
        this.block = block;
        lines = block.lines.clone();
    }

    public String getLine(int index) {return lines[index];}

    public void setLine(int index, String line) {lines[index] = line;}

    /**
     * Returns true even when the block is no longer a sign.
     */
    public boolean update() {
        block.lines = lines.clone();
        System.out.println("sign at " + block.getLocation() + ": " + String.join(" | ", lines));
        return true;
    }
}
