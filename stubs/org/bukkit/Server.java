// Stand-in for a Minecraft server, written for ToggleEffect: it loads the plug-in from plugin.yml,
// lets players join and runs commands read from standard input, printing what each receiver gets.
package org.bukkit;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit, where Server is an interface implemented by the server software, this concrete
 * class also loads the plug-in, adds players and parses commands for tests and standard input.
 */
public class Server {
    final CommandSender console;
    private final PrintStream out;
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Map<String, Player> players = new HashMap<>();

    public Server(PrintStream out) {
        this.out = out;
        console = new CommandSender("console", out);
        Bukkit.server = this;
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        Server server = new Server(System.out);
        server.load();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            try {
                server.run(line);
            } catch (RuntimeException e) {
                System.out.println("Not understood: " + line);
            }
        }
    }

    public void load() throws ReflectiveOperationException {
        Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
            commands.put((String) name, new PluginCommand());
        }
        ((JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance()).onEnable();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    public Player join(String name) throws ReflectiveOperationException {
        Player player = players.computeIfAbsent(name, n -> new Player(n, out));
        pluginManager.callEvent(new PlayerJoinEvent(player));
        return player;
    }

    public void dispatch(CommandSender sender, String line) {
        String[] words = line.replaceFirst("^/", "").split(" ");
        String label = words[0].toLowerCase();
        PluginCommand command = commands.get(label);
        if (command == null) {
            sender.sendMessage("Unknown command: /" + label);
        } else {
            command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
        }
    }

    // join NAME, grant NAME PERMISSION, NAME /COMMAND or console /COMMAND
    void run(String line) throws ReflectiveOperationException {
        String[] words = line.trim().split(" ", 2);
        switch (words[0]) {
            case "join" -> join(words[1]);
            case "grant" -> {
                String[] grant = words[1].split(" ");
                players.get(grant[0]).grant(grant[1]);
            }
            case "console" -> dispatch(console, words[1]);
            default -> dispatch(players.get(words[0]), words[1]);
        }
    }
}
