/*
 * Tests drive Main through Server, which reads plugin.yml from the test classpath, creates and
 * enables the main class it names, and passes each typed "/label args" line to onCommand as its
 * single ServerPlayer. Each test calls start first with the permissions it grants. Chat sent to
 * the player, and to the console sender, is collected in the shared messages list, and the
 * assertions compare it in order. Player state is read back through ServerPlayer getters or its
 * toString snapshot.
 */
package org.prisarex.speed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.junit.jupiter.api.Test;

import standin.Server;
import standin.ServerPlayer;

/** Each job through Main, loaded by the server stand-in from the built plugin.yml and handed typed commands. */
class MainTest {

    /**
     * Grants every permission the four commands check.
     */
    private static final String[] ALL = {"speed.speed", "speed.fly", "speed.flyspeed", "speed.walkspeed"};

    private final List<String> messages = new ArrayList<>();

    private ServerPlayer player;

    private Server server;

    private void start(String... permissions) throws Exception {
        // Collecting instead of printing keeps each message, in order, for the assertions.
        player = new ServerPlayer(permissions) {
            @Override
            public void sendMessage(String message) {
                messages.add(message);
            }
        };
        // Building Server also calls onEnable, so start must run before any command or plugin
        // call.
        server = new Server(getClass().getClassLoader(), player);
    }

    @Test
    void loadsEnablesAndDisablesWithALogLineEach() throws Exception {
        List<String> log = new ArrayList<>();
        Logger logger = Logger.getLogger(Main.class.getName());
        // ArrayList.add returns true, so the filter records each message and returns false, which
        // drops the record rather than printing it.
        logger.setFilter(record -> !log.add(record.getMessage()));
        start(ALL);
        assertTrue(server.plugin instanceof Main);
        server.plugin.onDisable();
        // Loggers are shared by name across tests, so the filter is removed before asserting.
        logger.setFilter(null);
        assertEquals(Arrays.asList("Enabled Speed!", "Disabled Speed!"), log);
    }

    @Test
    void speedSendsTheFiveHelpLinesInOrder() throws Exception {
        start(ALL);
        assertTrue(server.command("/speed"));
        assertEquals(Arrays.asList("          §b§lSpeed Commands", "§c§l/walkspeed - Change Walkspeed",
                "§c§l/flyspeed - Change Flyspeed", "§c§l/speed - View Help Command", "§c§l/fly - Toggle Flight"),
                messages);
    }

    @Test
    void flyTogglesFlightAndResetsFlySpeedEachTime() throws Exception {
        start(ALL);
        // A non-default speed shows that /fly resets it to 0.1 instead of keeping it.
        player.setFlySpeed(0.5f);
        assertTrue(server.command("/fly"));
        assertTrue(player.getAllowFlight());
        assertEquals(0.1f, player.getFlySpeed());
        // Takes off only because /fly allowed flight, so /flyspeed 7 passes the flying check and
        // sets 0.7 before the second /fly resets it.
        player.jump();
        server.command("/flyspeed 7");
        assertTrue(server.command("/fly"));
        assertFalse(player.getAllowFlight());
        assertEquals(0.1f, player.getFlySpeed());
        assertEquals(Arrays.asList("§bEnabled fly mode!", "§bFly speed set to 7!", "§bDisabled fly mode!"), messages);
    }

    @Test
    void flyspeedSetsTenthsOnlyWhileFlyingAndKeepsTheSpeedOnBadArguments() throws Exception {
        start(ALL);
        server.command("/fly");
        // Flight is allowed but the player has not jumped, so the command is refused and the speed
        // stays 0.1.
        assertFalse(server.command("/flyspeed 5"));
        assertEquals(0.1f, player.getFlySpeed());
        player.jump();
        assertTrue(server.command("/flyspeed 5"));
        assertEquals(0.5f, player.getFlySpeed());
        assertTrue(server.command("/flyspeed"));
        // "05" is reported invalid even though it is numerically 5, and the speed stays 0.5.
        assertTrue(server.command("/flyspeed 05"));
        assertEquals(0.5f, player.getFlySpeed());
        assertEquals(Arrays.asList("§bEnabled fly mode!", "§8You need to be flying to use this command!",
                "§bFly speed set to 5!", "§8Please specify a fly speed!", "§8Invalid fly speed!"), messages);
    }

    @Test
    void walkspeedSetsTenthsAndKeepsTheSpeedOnABadArgument() throws Exception {
        start(ALL);
        assertTrue(server.command("/walkspeed 3"));
        assertEquals(0.3f, player.getWalkSpeed());
        // 10 maps to 1.0, the largest value ServerPlayer accepts without throwing.
        assertTrue(server.command("/walkspeed 10"));
        assertEquals(1f, player.getWalkSpeed());
        assertTrue(server.command("/walkspeed abc"));
        assertEquals(1f, player.getWalkSpeed());
        assertEquals(Arrays.asList("§bSet walk speed to 3!", "§bSet walk speed to 10!", "§8Invalid walk speed!"),
                messages);
    }

    @Test
    void eachCommandWithoutItsPermissionOrFromTheConsoleIsDeniedAndChangesNothing() throws Exception {
        start();
        CommandSender console = new CommandSender() {
            public void sendMessage(String message) {
                messages.add(message);
            }

            // The console has every permission, so only its not being a player can refuse it.
            public boolean hasPermission(String name) {
                return true;
            }
        };
        // The player is already flying, so /flyspeed could only be refused for the missing
        // permission.
        player.setAllowFlight(true);
        player.jump();
        String before = player.toString();
        for (String command : new String[] {"/speed", "/fly", "/flyspeed 5", "/walkspeed 5"}) {
            assertFalse(server.command(command), command);
        }
        assertFalse(server.plugin.onCommand(console, new Command("fly"), "fly", new String[0]));
        // The console's refusal is the fifth message, after the four permission refusals, so
        // removing it leaves exactly those four.
        assertEquals("§8You need to be a player to use this command!", messages.remove(4));
        assertEquals(before, player.toString());
        assertEquals(Collections.nCopies(4, "§8You do not have permission!"), messages);
    }

}
