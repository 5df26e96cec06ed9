// Stand-in for the Bukkit API: an op has every permission.
package org.bukkit.command;

public class CommandSender {
    private final String name;
    public boolean op;

    public CommandSender(String name, boolean op) {
        this.name = name;
        this.op = op;
    }

    /**
     * The permission name is ignored; only op counts.
     */
    public boolean hasPermission(String permission) {return op;}

    public void sendMessage(String message) {System.out.println("[" + name + "] " + message);}
}
