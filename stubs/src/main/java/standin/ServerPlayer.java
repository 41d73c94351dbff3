// Stand-in for a Minecraft server's player, written for this project: it holds only the state that the
// plug-in reads and sets, and prints the messages sent to it as they are sent. Not the game itself.
package standin;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.entity.Player;

public class ServerPlayer implements Player {

    private final Set<String> permissions;

    private boolean allowFlight = false;

    private boolean flying = false;

    private float flySpeed = 0.1f;

    private float walkSpeed = 0.2f;

    public ServerPlayer(String... permissions) {
        this.permissions = new HashSet<>(Arrays.asList(permissions));
    }

    public void sendMessage(String message) {
        System.out.println(message);
    }

    public boolean hasPermission(String name) {
        return permissions.contains(name);
    }

    public boolean isFlying() {
        return flying;
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    /** As in the game, taking flight away also lands a flying player. */
    public void setAllowFlight(boolean flight) {
        allowFlight = flight;
        if (!flight) {
            flying = false;
        }
    }

    public float getFlySpeed() {
        return flySpeed;
    }

    public void setFlySpeed(float value) {
        flySpeed = speed(value);
    }

    public float getWalkSpeed() {
        return walkSpeed;
    }

    public void setWalkSpeed(float value) {
        walkSpeed = speed(value);
    }

    /** The double jump: the player takes off only when allowed to fly. */
    public void jump() {
        if (allowFlight) {
            flying = true;
        }
    }

    private static float speed(float value) {
        if (value < -1 || value > 1) {
            throw new IllegalArgumentException(value + " is not a speed from -1 to 1");
        }
        return value;
    }

    @Override
    public String toString() {
        return "allow-flight " + allowFlight + ", flying " + flying + ", fly speed " + flySpeed + ", walk speed " + walkSpeed;
    }

}
