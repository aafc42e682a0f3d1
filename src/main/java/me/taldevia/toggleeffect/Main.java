/*
 * Serves as the plugin's entry point. On enable it binds each short command name to an executor
 * that toggles one potion effect, registers itself to receive player events, and prints a banner
 * to the server console. It also handles player joins by greeting one fixed account name, and
 * offers a static helper that turns ampersand color codes into chat colors.
 */
package me.taldevia.toggleeffect;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandExecutor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements CommandExecutor, Listener {
    @Override
    public void onEnable() {
        // getCommand returns null for names not declared in plugin.yml, so each of these nine
        // names must be listed there or enabling stops with a NullPointerException.
        getCommand("nv").setExecutor(new CommandNightVision());
        getCommand("fr").setExecutor(new CommandFireResistance());
        getCommand("sn").setExecutor(new CommandSwiftness());
        getCommand("hl").setExecutor(new CommandHealing());
        getCommand("jb").setExecutor(new CommandLeaping());
        getCommand("re").setExecutor(new CommandRegeneration());
        getCommand("in").setExecutor(new CommandInvisible());
        getCommand("wb").setExecutor(new CommandWater());
        getCommand("st").setExecutor(new CommandStrength());
        // Registering this instance as both listener and owning plugin is what lets onTaldeViaJoin
        // receive join events.
        getServer().getPluginManager().registerEvents(this, this);
        Bukkit.getConsoleSender().sendMessage(ChatColor.BLACK + "======================");
        Bukkit.getConsoleSender().sendMessage(ChatColor.BLACK + "======================");
        Bukkit.getConsoleSender().sendMessage(ChatColor.BLACK + "====" + ChatColor.LIGHT_PURPLE + "Toggle" + ChatColor.BLACK + "====" + ChatColor.LIGHT_PURPLE + "Effect" + ChatColor.BLACK + "====");
        Bukkit.getConsoleSender().sendMessage(ChatColor.BLACK + "======================");
        Bukkit.getConsoleSender().sendMessage(ChatColor.BLACK + "======================");
    }

    /**
     * Replaces an ampersand followed by a valid color code character with the section sign chat
     * uses, so "&aHi" shows Hi in green; other text passes through unchanged.
     */
    public static String format(String format) {
        return ChatColor.translateAlternateColorCodes('&', format);
    }

    /**
     * The name match ignores case; every other joining player gets no message.
     */
    @EventHandler
    public void onTaldeViaJoin(PlayerJoinEvent event) {
        Player p = event.getPlayer();
        if (p.getName().equalsIgnoreCase("SampleDev42")) {
            p.sendMessage(ChatColor.BLACK + "\u007f\u007f\u007f\u007f" + ChatColor.AQUA + "ToggleEffect" + ChatColor.BLACK + "\u007f\u007f\u007f\u007f");
        }
    }
}
