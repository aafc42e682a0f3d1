/*
 * Toggles a long-lasting jump boost on the player who runs the jb command. A non-player sender or
 * a missing te.jumpboost permission ends in an error message. Otherwise the JUMP effect is removed
 * if active or added if not, with a chat confirmation.
 */
package me.taldevia.toggleeffect;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CommandLeaping implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Only players pass, so the cast on the following step is guaranteed to succeed.
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.DARK_GRAY + "ToggleEffect" + ChatColor.MAGIC + " -> " + ChatColor.RED + "Only a player can use this command!");
            return false;
        }

        Player player = (Player) sender;

        // The label must be jb, ignoring case; another alias skips the toggle entirely.
        if (label.equalsIgnoreCase("jb")) {
            if (!player.hasPermission("te.jumpboost")) {
                player.sendMessage(ChatColor.RED + "You don't have permission to use this command.");
                return false;
            }

            // JUMP is the effect type behind jump boost, and its presence picks the branch.
            if (player.hasPotionEffect(PotionEffectType.JUMP)) {
                player.removePotionEffect(PotionEffectType.JUMP);
                player.sendMessage(ChatColor.RED + "You have Disabled JumpBoost");
            } else {
                // Amplifier 1 is level II, one step below the level III used by most sibling
                // commands.
                player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, Integer.MAX_VALUE, 1));
                player.sendMessage(ChatColor.GREEN + "You have Enabled JumpBoost");
            }
        }


        return false;
    }
}
