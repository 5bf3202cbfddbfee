// Stand-in for the Bukkit server; main is the console start.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit
{
    private static List<Player> players = new ArrayList<>();
    private static List<Listener> listeners = new ArrayList<>();

    public static Bukkit getServer() { return new Bukkit(); }

    public static Player getPlayer(String name)
    {
        for (Player player : players)
            if (player.getName().equalsIgnoreCase(name))
                return player;
        return null;
    }

    public static void broadcastMessage(String message) { System.out.println(message); }

    public List<Player> getOnlinePlayers() { return players; }

    public Bukkit getPluginManager() { return this; }

    /**
     * The plugin argument is ignored here, while Bukkit ties each registered listener to its
     * plugin.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public static void main(String[] args) throws Exception
    {
        for (String name : args)
            players.add(() -> name);
        Properties yml = new Properties();
        yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine())
        {
            String[] words = in.nextLine().split(" +");
            if (words[0].equals("move"))
            {
                PlayerMoveEvent move = new PlayerMoveEvent(getPlayer(words[1]));
                // Every EventHandler method gets the move event whatever its parameter type,
                // unlike Bukkit, which dispatches by event type.
                for (Listener listener : listeners)
                    for (Method method : listener.getClass().getMethods())
                        if (method.isAnnotationPresent(EventHandler.class))
                            method.invoke(listener, move);
                System.out.println(move.isCancelled() ? "Move cancelled" : "Moved");
            }
            else
                plugin.onCommand(System.out::println, () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }
}
