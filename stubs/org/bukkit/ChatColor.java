// Stand-in for the Bukkit API, written for ToggleEffect: no registry here serves it.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
    /**
     * Seven constants only; Bukkit defines sixteen colours plus format codes.
     */
    BLACK('0'), DARK_GRAY('8'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), MAGIC('k');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }

    public static String translateAlternateColorCodes(char altColorChar, String text) {
        return Pattern.compile(Pattern.quote(String.valueOf(altColorChar)) + "([0-9a-fk-or])", Pattern.CASE_INSENSITIVE)
                .matcher(text).replaceAll(m -> "\u00a7" + m.group(1).toLowerCase());
    }
}
