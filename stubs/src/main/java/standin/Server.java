// Stand-in for a Minecraft server, written for this project: it loads the plug-in from its jar the way a
// server does and hands it the typed lines of one player. Not the game server.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    public final JavaPlugin plugin;

    private final Map<String, Map<String, Object>> commands;

    private final ServerPlayer player;

    /** Reads plugin.yml through the loader, creates the class that main: names and enables it. */
    @SuppressWarnings("unchecked")
    public Server(ClassLoader loader, ServerPlayer player) throws Exception {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        commands = (Map<String, Map<String, Object>>) description.get("commands");
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        this.player = player;
        plugin.onEnable();
    }

    /** Hands "/label words..." to the plug-in, and prints the command's usage when it returns false. */
    public boolean command(String line) {
        String[] words = line.trim().substring(1).split("\\s+");
        String label = words[0];
        for (Map.Entry<String, Map<String, Object>> command : commands.entrySet()) {
            if (command.getKey().equalsIgnoreCase(label)) {
                String[] args = Arrays.copyOfRange(words, 1, words.length);
                boolean handled = plugin.onCommand(player, new Command(command.getKey()), label, args);
                if (!handled) {
                    System.out.println(String.valueOf(command.getValue().get("usage")).replace("<command>", label));
                }
                return handled;
            }
        }
        System.out.println("Unknown command: /" + label);
        return false;
    }

    /** Arguments: the plug-in jar, then the permissions of its one player. Reads typed lines until the end of input. */
    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        ClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()});
        ServerPlayer player = new ServerPlayer(Arrays.copyOfRange(args, 1, args.length));
        Server server = new Server(loader, player);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.trim().equals("jump")) {
                player.jump();
            } else if (line.trim().startsWith("/")) {
                server.command(line);
            }
            System.out.println(player);
        }
        server.plugin.onDisable();
    }

}
