// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender
{
    String getName();

    default String getDisplayName() { return "~" + getName(); }

    /**
     * Always false here, whereas Bukkit checks the player's permissions.
     */
    default boolean hasPermission(String permission) { return false; }

    default void sendMessage(String message) { System.out.println(getName() + ": " + message); }
}
