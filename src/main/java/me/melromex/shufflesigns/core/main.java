/*
 * Plugin entry point: onEnable stores the instance in a static field, registers three listeners
 * and the shufflesigns command, then prepares each config file, and calls swapper.create last.
 * Each config step has its own try block, so an IOException is printed and the next step still
 * runs.
 */
package me.melromex.shufflesigns.core;

import java.io.IOException;

import me.melromex.shufflesigns.commands.addItem;
import me.melromex.shufflesigns.config.items;
import me.melromex.shufflesigns.config.locations;
import me.melromex.shufflesigns.config.mainconfig;
import me.melromex.shufflesigns.config.messages;
import me.melromex.shufflesigns.events.signCreate;
import me.melromex.shufflesigns.events.signRemove;
import me.melromex.shufflesigns.events.signOpen;
import me.melromex.shufflesigns.signs.swapper;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {

    public static Plugin plugin;


    @Override
    public void onEnable() {
        // Set first, so any code that reads main.plugin during the steps below finds it set.
        plugin = this;
        PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(new signCreate(), this);
        pm.registerEvents(new signRemove(),this);
        pm.registerEvents(new signOpen(),this);
        getCommand("shufflesigns").setExecutor(new addItem());
        try {
            // The setUP calls register defaults and must come before the load calls, whose
            // copyDefaults step writes those defaults into files that lack them.
            messages.setUP();
        } catch (IOException e1) {
            e1.printStackTrace();
        }

        try {
            mainconfig.setUP();
        } catch (IOException e1) {
            e1.printStackTrace();
        }

        try {
            items.setUP();
        } catch (IOException e1) {
            e1.printStackTrace();
        }


        try {
            items.load();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            messages.load();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            // locations has no setUP, so load only writes back what was read from its file.
            locations.load();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            mainconfig.load();
        } catch (IOException e) {
            e.printStackTrace();
        }


        // Called only after every config has been set up and loaded.
        swapper.create();
    }

    @Override
    public void onDisable() {

    }

}
