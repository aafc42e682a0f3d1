/*
 * Toggles a healing effect on the player who runs the hl command. It gates on being a player and
 * holding te.healing, then removes the effect if present or adds it if absent, and reports the new
 * state in chat.
 */
package me.taldevia.toggleeffect;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CommandHealing implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // The sender must be a player before the cast below; any other sender only gets the error
        // line.
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.DARK_GRAY + "ToggleEffect" + ChatColor.MAGIC + " -> " + ChatColor.RED + "Only a player can use this command!");
            return false;
        }

        Player player = (Player) sender;

        // Only the label hl, case-insensitive, triggers the toggle; other labels fall through
        // silently.
        if (label.equalsIgnoreCase("hl")) {
            if (!player.hasPermission("te.healing")) {
                player.sendMessage(ChatColor.RED + "You don't have permission to use this command.");
                return false;
            }
            // Presence of the effect chooses between the remove and add branches.
            if (player.hasPotionEffect(PotionEffectType.HEAL)) {
                player.removePotionEffect(PotionEffectType.HEAL);
                player.sendMessage(ChatColor.RED + "You have Disabled Healing");
            } else {
                // Amplifier 0 means level I; the duration of Integer.MAX_VALUE ticks runs for
                // years of game time.
                player.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, Integer.MAX_VALUE, 0));
                player.sendMessage(ChatColor.GREEN + "You have Enabled Healing");
            }
        }

        return false;
    }
}
