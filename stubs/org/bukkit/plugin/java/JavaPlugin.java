// Stand-in for the Bukkit API: a plug-in's base.
package org.bukkit.plugin.java;

import java.util.*;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin {
    public static final Map<String, PluginCommand> commands = new HashMap<>();

    public void onEnable() {}

    public void onDisable() {}

    public PluginCommand getCommand(String name) {return commands.get(name);}
}
