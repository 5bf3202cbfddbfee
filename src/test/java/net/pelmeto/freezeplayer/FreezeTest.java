/*
 * Drives the plugin through the console stub: commands for players Bob and Eve are fed on standard
 * input, and the captured output is checked for each move's outcome.
 */
package net.pelmeto.freezeplayer;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Test;

public class FreezeTest
{
    @Test
    public void freezesAndFreesPlayers() throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(("freeze bob\nmove Bob\nmove Eve\nunfreeze BOB\nmove Bob\nfreeze Nobody\nfreeze\n"
            + "move Eve\nfreezeall\nmove Bob\nmove Eve\nunfreezeall\nmove Eve").getBytes()));
        System.setOut(new PrintStream(out));
        Bukkit.main(new String[] {"Bob", "Eve"});
        // The regex drops every line except those starting with Move or whose second character is
        // F, such as the bracketed plugin message.
        assertEquals("Move cancelled\nMoved\nMoved\n[Freezeplayer] Cannot find player Nobody\nMoved\nMove cancelled\nMove cancelled\nMoved\n",
            out.toString().replaceAll("(?m)^(?!Move|.F).*\n", ""));
    }
}
