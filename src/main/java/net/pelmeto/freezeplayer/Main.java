/*
 * Freezes and unfreezes players by chat command, storing frozen players in the static frozen list
 * that the registered MoveListener checks on each move event. Each command resolves a name to an
 * online player, adds or removes that player's display name, and broadcasts the result to the
 * whole server.
 */
package net.pelmeto.freezeplayer;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener
{
    /**
     * Holds display names rather than login names and is shared statically with MoveListener;
     * freeze keeps duplicates out.
     */
    public static List<String> frozen = new ArrayList<String>();

    @Override
    public void onEnable()
    {
        // Without this registration names would still be listed, but movement would never be
        // cancelled.
        getServer().getPluginManager().registerEvents(new MoveListener(), this);
    }

    @Override
    public void onDisable()
    {

    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
    {
        if (command.getName().equalsIgnoreCase("freeze"))
        {
            // With no argument the command does nothing yet still returns true, so Bukkit shows no
            // usage message.
            if (args.length > 0)
                freeze(args[0], true);
            return true;
        }

        else if (command.getName().equalsIgnoreCase("unfreeze"))
        {
            if (args.length > 0)
                freeze(args[0], false);
            return true;
        }

        else if (command.getName().equalsIgnoreCase("freezeall"))
        {
            // Each online player is passed to freeze in turn, so three players give three
            // broadcasts, less any exempt ones.
            for(Player player: Bukkit.getServer().getOnlinePlayers())
            {
                freeze(player.getName(), true);
            }
            return true;
        }

        else if (command.getName().equalsIgnoreCase("unfreezeall"))
        {
            for(Player player : Bukkit.getServer().getOnlinePlayers())
            {
                freeze(player.getName(), false);
            }
            return true;
        }

        else
            return false;
    }

    private void freeze(String playerName, boolean isFrozen)
    {
        Player player = Bukkit.getPlayer(playerName);

        // Execution goes on after a miss, because both later branches check for null themselves.
        if(player == null)
            Bukkit.broadcastMessage("[Freezeplayer] Cannot find player " + playerName);

        // A player with the donotfreeze permission is skipped without any broadcast.
        if(isFrozen && player != null && !player.hasPermission("admin.freezeplayer.donotfreeze"))
        {
            Bukkit.broadcastMessage(ChatColor.BLUE + "[Freezeplayer] Player " + playerName + " has been frozen!");
            player.sendMessage(ChatColor.BLUE + "[FreezePlayer] You have been frozen!");
            // the move listener looks players up by display name
            if(!frozen.contains(player.getDisplayName()))
                frozen.add(player.getDisplayName());
        }

        if(!isFrozen && player != null)
        {
            Bukkit.broadcastMessage(ChatColor.GREEN + "[Freezeplayer] Player " + playerName + " has been unfrozen!");
            player.sendMessage(ChatColor.GREEN + "[FreezePlayer] You have been unfrozen!");
            // Unfreezing ignores the exemption permission, and removing a name that is not listed
            // changes nothing.
            frozen.remove(player.getDisplayName());
        }
    }
}
