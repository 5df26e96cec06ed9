// Stand-in for the Bukkit API: runs tasks as ticks pass.
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private final List<Runnable> tasks = new ArrayList<>();
    private final List<long[]> times = new ArrayList<>();
    private long tick;

    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        tasks.add(task);
        times.add(new long[] {tick + delay, period});
        return tasks.size();
    }

    /**
     * Time passes only through this call, which runs due tasks in the order they were scheduled.
     */
    public void tick(long ticks) {
        for (long end = tick + ticks; tick < end; ) {
            tick++;
            for (int i = 0; i < tasks.size(); i++) {
                long[] time = times.get(i);
                if (time[0] <= tick) {
                    time[0] += time[1];
                    tasks.get(i).run();
                }
            }
        }
    }
}
