/*
 * Sends the player a help listing of the plugin's four commands. The sender must be a Player,
 * which Main ensures before constructing this.
 */
package org.prisarex.speed;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Speed {

    public Speed(CommandSender sender) {

        Player player = (Player) sender;

        player.sendMessage("          §b§lSpeed Commands");
        player.sendMessage("§c§l/walkspeed - Change Walkspeed");
        player.sendMessage("§c§l/flyspeed - Change Flyspeed");
        player.sendMessage("§c§l/speed - View Help Command");
        player.sendMessage("§c§l/fly - Toggle Flight");

    }

}
