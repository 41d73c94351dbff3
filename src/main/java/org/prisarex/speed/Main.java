/*
 * Plugin entry point that logs when it is enabled and disabled, and routes the speed, flyspeed,
 * walkspeed and fly commands to handler classes whose constructors do the work. Each command first
 * requires a player sender and then the matching speed.<command> permission. Flyspeed also
 * requires the player to be flying.
 */
package org.prisarex.speed;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public void onEnable() {

        getLogger().info("Enabled Speed!");

    }

    public void onDisable() {

        getLogger().info("Disabled Speed!");

    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // Checked before any handler runs, because every handler casts the sender to Player.
        if (!(sender instanceof Player)) {

            sender.sendMessage("§8You need to be a player to use this command!");

            return false;

        }

        Player player = (Player) sender;

        if (cmd.getName().equalsIgnoreCase("speed")) {

            if (player.hasPermission("speed.speed")) {

                new Speed(sender);

                return true;

            } else {

                player.sendMessage("§8You do not have permission!");

            }

        } else if (cmd.getName().equalsIgnoreCase("flyspeed")) {

            // Flight is tested before permission, so a grounded player without permission sees the
            // flying message rather than the permission one.
            if (player.isFlying()) {

                if (player.hasPermission("speed.flyspeed")) {

                    new Flyspeed(sender, args);

                    return true;

                } else {

                    player.sendMessage("§8You do not have permission!");

                }

            } else {

                player.sendMessage("§8You need to be flying to use this command!");

            }

        } else if (cmd.getName().equalsIgnoreCase("walkspeed")) {

            if (player.hasPermission("speed.walkspeed")) {

                new Walkspeed(sender, args);

                return true;

            } else {

                player.sendMessage("§8You do not have permission!");

            }

        } else if (cmd.getName().equalsIgnoreCase("fly")) {

            if (player.hasPermission("speed.fly")) {

                new Fly(sender);

                return true;

            } else {

                player.sendMessage("§8You do not have permission!");

            }

        }

        // Reached for a denied permission, a grounded flyspeed caller, or any unmatched command
        // name; only paths that ran a handler return true.
        return false;

    }

}
