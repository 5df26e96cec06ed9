// Stand-in for the Bukkit API: the kind of a click.
package org.bukkit.event.block;

public enum Action {
    RIGHT_CLICK_BLOCK
}
