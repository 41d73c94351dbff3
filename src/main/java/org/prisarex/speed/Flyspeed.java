/*
 * Sets the sender's fly speed from a level of 0 to 10 given as the first command argument, mapping
 * level n to n/10 and replying with the result or an error. The sender must be a Player, which
 * Main checks before constructing this.
 */
package org.prisarex.speed;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Flyspeed {

    public Flyspeed(CommandSender sender, String[] args) {

        Player player = (Player) sender;

        // Only args[0] is read, and any further arguments are ignored.
        if (args.length == 0) {

            player.sendMessage("§8Please specify a fly speed!");

        } else if (args[0].equalsIgnoreCase("0")) {

            // Each branch matches exact text, so inputs like "05" or "1.5" fall through to the
            // invalid branch.
            player.setFlySpeed(0.0f);

            player.sendMessage("§bFly speed set to 0!");

        } else if (args[0].equalsIgnoreCase("1")) {

            player.setFlySpeed(0.1f);

            player.sendMessage("§bFly speed set to 1!");

        } else if (args[0].equalsIgnoreCase("2")) {

            player.setFlySpeed(0.2f);

            player.sendMessage("§bFly speed set to 2!");

        } else if (args[0].equalsIgnoreCase("3")) {

            player.setFlySpeed(0.3f);

            player.sendMessage("§bFly speed set to 3!");

        } else if (args[0].equalsIgnoreCase("4")) {

            player.setFlySpeed(0.4f);

            player.sendMessage("§bFly speed set to 4!");

        } else if (args[0].equalsIgnoreCase("5")) {

            player.setFlySpeed(0.5f);

            player.sendMessage("§bFly speed set to 5!");

        } else if (args[0].equalsIgnoreCase("6")) {

            player.setFlySpeed(0.6f);

            player.sendMessage("§bFly speed set to 6!");

        } else if (args[0].equalsIgnoreCase("7")) {

            player.setFlySpeed(0.7f);

            player.sendMessage("§bFly speed set to 7!");

        } else if (args[0].equalsIgnoreCase("8")) {

            player.setFlySpeed(0.8f);

            player.sendMessage("§bFly speed set to 8!");

        } else if (args[0].equalsIgnoreCase("9")) {

            player.setFlySpeed(0.9f);

            player.sendMessage("§bFly speed set to 9!");

        } else if (args[0].equalsIgnoreCase("10")) {

            // Level 10 maps to 1f, the highest speed Bukkit accepts; for example, "7" gives 0.7f.
            player.setFlySpeed(1f);

            player.sendMessage("§bFly speed set to 10!");

        } else {

            // Reached for anything other than "0" to "10", such as "11" or "-1", and the speed is
            // left unchanged.
            player.sendMessage("§8Invalid fly speed!");

        }

    }

}
