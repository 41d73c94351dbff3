/*
 * Sets the sender's walk speed from a level of 0 to 10 given as the first command argument,
 * mapping level n to n/10 and replying with the result or an error. The sender must be a Player,
 * which Main checks first.
 */
package org.prisarex.speed;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Walkspeed {

    public Walkspeed(CommandSender sender, String[] args) {

        Player player = (Player) sender;

        // With no argument nothing changes; only args[0] is read, and extra arguments are ignored.
        if (args.length == 0) {

            player.sendMessage("§8Please specify a walk speed!");

        } else if (args[0].equalsIgnoreCase("0")) {

            // Each branch matches exact text, so inputs like "05" or "2.5" are rejected by the
            // final branch.
            player.setWalkSpeed(0.0f);

            player.sendMessage("§bSet walk speed to 0!");

        } else if (args[0].equalsIgnoreCase("1")) {

            player.setWalkSpeed(0.1f);

            player.sendMessage("§bSet walk speed to 1!");

        } else if (args[0].equalsIgnoreCase("2")) {

            player.setWalkSpeed(0.2f);

            player.sendMessage("§bSet walk speed to 2!");

        } else if (args[0].equalsIgnoreCase("3")) {

            player.setWalkSpeed(0.3f);

            player.sendMessage("§bSet walk speed to 3!");

        } else if (args[0].equalsIgnoreCase("4")) {

            player.setWalkSpeed(0.4f);

            player.sendMessage("§bSet walk speed to 4!");

        } else if (args[0].equalsIgnoreCase("5")) {

            player.setWalkSpeed(0.5f);

            player.sendMessage("§bSet walk speed to 5!");

        } else if (args[0].equalsIgnoreCase("6")) {

            player.setWalkSpeed(0.6f);

            player.sendMessage("§bSet walk speed to 6!");

        } else if (args[0].equalsIgnoreCase("7")) {

            player.setWalkSpeed(0.7f);

            player.sendMessage("§bSet walk speed to 7!");

        } else if (args[0].equalsIgnoreCase("8")) {

            player.setWalkSpeed(0.8f);

            player.sendMessage("§bSet walk speed to 8!");

        } else if (args[0].equalsIgnoreCase("9")) {

            player.setWalkSpeed(0.9f);

            player.sendMessage("§bSet walk speed to 9!");

        } else if (args[0].equalsIgnoreCase("10")) {

            // Level 10 maps to 1f, the top of the range Bukkit accepts; for example, "3" gives
            // 0.3f.
            player.setWalkSpeed(1f);

            player.sendMessage("§bSet walk speed to 10!");

        } else {

            // Reached for any text other than "0" to "10", such as "11" or "-2", and the walk
            // speed is left unchanged.
            player.sendMessage("§8Invalid walk speed!");

        }

    }

}
