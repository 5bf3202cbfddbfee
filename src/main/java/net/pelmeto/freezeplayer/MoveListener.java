/*
 * Cancels every move by a player whose display name is in Main.frozen, so that player stays in
 * place.
 */
package net.pelmeto.freezeplayer;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class MoveListener implements Listener {
    @EventHandler
    public void onMove(PlayerMoveEvent e)
    {
        if(Main.frozen.contains(e.getPlayer().getDisplayName()))
            e.setCancelled(true);
    }
}
