// Stand-in for the Bukkit API: a class with event handlers.
package org.bukkit.event;

public interface Listener {
}
