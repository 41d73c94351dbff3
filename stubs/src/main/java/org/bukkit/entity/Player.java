// Stand-in for the Bukkit API, written for this project from the plug-in's calls.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {

    boolean isFlying();

    boolean getAllowFlight();

    void setAllowFlight(boolean flight);

    void setFlySpeed(float value);

    void setWalkSpeed(float value);

}
