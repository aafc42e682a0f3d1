/*
 * Drives the plug-in through the stub server. Each test gets a fresh Server writing to an
 * in-memory buffer, and load enables the plug-in from plugin.yml. Assertions then search the
 * accumulated output for lines tagged with the receiver's name. The tests cover the enable banner,
 * nine toggle commands, refusals for the console and for a missing permission, the join greeting
 * and colour-code translation.
 */
package me.taldevia.toggleeffect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class MainTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * Constructing the Server also installs it as Bukkit's static server, which the plug-in
     * reaches through getServer.
     */
    private final Server server = new Server(new PrintStream(out, true, StandardCharsets.UTF_8));

    @BeforeEach
    void load() throws ReflectiveOperationException {
        server.load();
    }

    /**
     * Returns everything printed since the test began, so checks use contains rather than
     * equality.
     */
    private String output() {
        return out.toString(StandardCharsets.UTF_8);
    }

    @Test
    void enablingPrintsTheBanner() {
        assertTrue(output().contains("[console] §0====§dToggle§0====§dEffect§0===="));
    }

    /**
     * Each row gives the label, the permission it needs, the effect type, which JUnit converts
     * from its enum name, and the name used in the messages.
     */
    @ParameterizedTest
    @CsvSource({"nv, te.nightvision, NIGHT_VISION, NightVision", "fr, te.fireresistance, FIRE_RESISTANCE, Fireresistance",
            "sn, te.swiftness, SPEED, Swiftness", "hl, te.healing, HEAL, Healing", "jb, te.jumpboost, JUMP, JumpBoost",
            "re, te.regeneration, REGENERATION, Regeneration", "in, te.invisibility, INVISIBILITY, Invisibility",
            "wb, te.waterbreathing, WATER_BREATHING, WaterBreathing", "st, te.strength, INCREASE_DAMAGE, Strength"})
    void commandTogglesItsEffect(String label, String permission, PotionEffectType type, String name) throws ReflectiveOperationException {
        Player player = server.join("Alex");
        player.grant(permission);
        server.dispatch(player, "/" + label);
        assertTrue(player.hasPotionEffect(type));
        assertTrue(output().contains("[Alex] §aYou have Enabled " + name));
        // The second dispatch of the same label must undo the first.
        server.dispatch(player, "/" + label);
        assertFalse(player.hasPotionEffect(type));
        assertTrue(output().contains("[Alex] §cYou have Disabled " + name));
    }

    @Test
    void consoleIsRefused() {
        server.dispatch(Bukkit.getConsoleSender(), "/nv");
        assertTrue(output().contains("[console] §8ToggleEffect§k -> §cOnly a player can use this command!"));
    }

    @Test
    void playerWithoutPermissionIsRefused() throws ReflectiveOperationException {
        Player player = server.join("Alex");
        // Holding a different te. permission proves the check is made per command.
        player.grant("te.nightvision");
        server.dispatch(player, "/fr");
        assertFalse(player.hasPotionEffect(PotionEffectType.FIRE_RESISTANCE));
        assertTrue(output().contains("[Alex] §cYou don't have permission to use this command."));
    }

    @Test
    void onlySampleDev42IsGreetedOnJoin() throws ReflectiveOperationException {
        // A player whose name is not singled out gets no message at all.
        server.join("Steve");
        assertFalse(output().contains("[Steve]"));
        server.join("SampleDev42");
        assertTrue(output().contains("[SampleDev42] §0\u007f\u007f\u007f\u007f§bToggleEffect"));
    }

    @Test
    void formatTranslatesColourCodes() {
        assertEquals("§aHi", Main.format("&aHi"));
    }
}
