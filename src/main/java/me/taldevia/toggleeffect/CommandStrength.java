/*
 * Toggles the INCREASE_DAMAGE (Strength) effect on the calling player: non-players and players
 * without te.strength are refused, otherwise an existing effect is removed or a missing one added,
 * each with a message.
 */
package me.taldevia.toggleeffect;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CommandStrength implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Checked before the cast to Player below, so the console gets a refusal instead of a
        // ClassCastException.
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.DARK_GRAY + "ToggleEffect" + ChatColor.MAGIC + " -> " + ChatColor.RED + "Only a player can use this command!");
            return false;
        }

        Player player = (Player) sender;

        // Any other label sent to this executor falls through silently.
        if (label.equalsIgnoreCase("st")) {
            if (!player.hasPermission("te.strength")) {
                player.sendMessage(ChatColor.RED + "You don't have permission to use this command.");
                return false;
            }
            if (player.hasPotionEffect(PotionEffectType.INCREASE_DAMAGE)) {
                player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
                player.sendMessage(ChatColor.RED + "You have Disabled Strength");
            } else {
                // Integer.MAX_VALUE ticks keeps the effect on in practice until toggled off;
                // amplifier 2 gives Strength III, as amplifiers count from 0.
                player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, Integer.MAX_VALUE, 2));
                player.sendMessage(ChatColor.GREEN + "You have Enabled Strength");
            }
        }
        return false;
    }
}
