// Stand-in for the Minecraft server: turns typed lines into what players do.
package server;

import java.io.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.*;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class console {
    static World world = new World("world");

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        Bukkit.worlds.put(world.getName(), world);
        Map<String, Object> yml = new Yaml().load(console.class.getResourceAsStream("/plugin.yml"));
        for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
            JavaPlugin.commands.put((String) name, new PluginCommand((String) name));
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
        plugin.onEnable();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                if (!line.trim().isEmpty()) run(line.trim(), line.trim().split(" +"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        plugin.onDisable();
    }

    static void run(String line, String[] w) throws Exception {
        PluginCommand cmd = JavaPlugin.commands.get(w.length > 1 ? w[1].substring(1) : "");
        if (w.length < 2) {
            System.out.println("unknown: " + line);
        } else if (w[0].equals("op")) {
            player(w[1]).op = true;
        } else if (w[0].equals("wait")) {
            // wait N advances N×20 ticks at once, with no real time passing.
            Bukkit.getScheduler().tick(Long.parseLong(w[1]) * 20);
        } else if (w[1].startsWith("/") && cmd != null) {
            CommandSender sender = w[0].equals("console") ? new CommandSender("console", true) : player(w[0]);
            cmd.executor.onCommand(sender, cmd, cmd.getName(), Arrays.copyOfRange(w, 2, w.length));
        } else if (w[1].equals("hold")) {
            String[] id = (w[2] + ":0").split(":");
            player(w[0]).getInventory().hand = new ItemStack(Material.getMaterial(Integer.parseInt(id[0])), 1, Short.parseShort(id[1]));
        } else if (w[1].equals("sign")) {
            String[] text = (line.split(" +", 6)[5] + "|||").split("\\|", -1);
            Block block = block(w);
            block.type = Material.SIGN_POST;
            SignChangeEvent event = new SignChangeEvent(block, player(w[0]), Arrays.copyOf(text, 4));
            Bukkit.getPluginManager().callEvent(event);
            Sign sign = (Sign) block.getState();
            for (int i = 0; i < 4; i++) sign.setLine(i, event.getLine(i));
            sign.update();
        } else if (w[1].equals("click")) {
            // Every click is treated as a right click on a block.
            Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(player(w[0]), Action.RIGHT_CLICK_BLOCK, block(w)));
        } else if (w[1].equals("break")) {
            Bukkit.getPluginManager().callEvent(new BlockBreakEvent(block(w)));
            // The block becomes air whatever the listeners did, since the event has no cancel.
            block(w).type = Material.AIR;
        } else {
            System.out.println("unknown: " + line);
        }
    }

    /**
     * Any name creates a player, who stays online; nobody ever joins or quits.
     */
    static Player player(String name) {return Bukkit.players.computeIfAbsent(name, Player::new);}

    static Block block(String[] w) {
        return world.getBlockAt(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]));
    }
}
