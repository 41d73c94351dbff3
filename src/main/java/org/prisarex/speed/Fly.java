/*
 * Toggles whether the player may fly, setting fly speed to 0.1 in both directions and storing the
 * new state in a static flag.
 */
package org.prisarex.speed;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fly {

    /**
     * Static, so a single value is shared by all players and reflects whichever player toggled
     * last.
     */
    public static boolean FlyMode = false;

    public Fly(CommandSender sender) {

        Player player = (Player) sender;

        if (player.getAllowFlight()) {

            player.setFlySpeed(0.1f);
            player.setAllowFlight(false);
            player.sendMessage("§bDisabled fly mode!");

            FlyMode = false;

        } else {

            player.setFlySpeed(0.1f);
            player.setAllowFlight(true);
            player.sendMessage("§bEnabled fly mode!");

            FlyMode = true;

        }

    }

}
