// Stand-in for the Bukkit API, written for ToggleEffect: no registry here serves it.
package org.bukkit.potion;

public record PotionEffect(PotionEffectType type, int duration, int amplifier) {
}
