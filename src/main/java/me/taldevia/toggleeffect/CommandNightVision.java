/*
 * Toggles night vision on the calling player: non-players and players without te.nightvision are
 * refused, otherwise an existing effect is removed or a missing one added, each with a message.
 */
package me.taldevia.toggleeffect;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CommandNightVision implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Runs first so the cast to Player below cannot fail for the console.
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.DARK_GRAY + "ToggleEffect" + ChatColor.MAGIC + " -> " + ChatColor.RED + "Only a player can use this command!");
            return false;
        }

        Player player = (Player) sender;

        // Other labels routed here do nothing and send no message.
        if (label.equalsIgnoreCase("nv")) {
            if (!player.hasPermission("te.nightvision")) {
                player.sendMessage(ChatColor.RED + "You don't have permission to use this command.");
                return false;
            }
            if (player.hasPotionEffect(PotionEffectType.NIGHT_VISION)) {
                player.removePotionEffect(PotionEffectType.NIGHT_VISION);
                player.sendMessage(ChatColor.RED + "You have Disabled NightVision");
            } else {
                // Integer.MAX_VALUE ticks lasts indefinitely in practice; amplifier 2 means level
                // III, as amplifiers count from 0.
                player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, Integer.MAX_VALUE, 2));
                player.sendMessage(ChatColor.GREEN + "You have Enabled NightVision");
            }
        }
        return false;
    }
}
