// Stand-in for the Bukkit API, written for ToggleEffect: no registry here serves it.
package org.bukkit.potion;

public enum PotionEffectType {
    NIGHT_VISION, FIRE_RESISTANCE, SPEED, HEAL, JUMP, REGENERATION, INVISIBILITY, WATER_BREATHING, INCREASE_DAMAGE
}
