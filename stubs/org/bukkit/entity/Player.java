// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender
{
    String getDisplayName();

    default boolean hasPermission(String permission) { return false; }

    default void sendMessage(String message) { System.out.println(getDisplayName() + ": " + message); }
}
