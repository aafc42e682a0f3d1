// Stand-in for the Bukkit API, written for ToggleEffect: no registry here serves it.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player extends CommandSender {
    private final Set<String> permissions = new HashSet<>();
    private final Set<PotionEffectType> effects = new HashSet<>();

    public Player(String name, PrintStream out) {
        super(name, out);
    }

    public void grant(String permission) {
        permissions.add(permission);
    }

    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public boolean hasPotionEffect(PotionEffectType type) {
        return effects.contains(type);
    }

    /**
     * Only the type is kept; Bukkit also keeps the duration and amplifier.
     */
    public boolean addPotionEffect(PotionEffect effect) {
        return effects.add(effect.type());
    }

    public void removePotionEffect(PotionEffectType type) {
        effects.remove(type);
    }
}
