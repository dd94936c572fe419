// Stand-in for Minecraft's local player: turn adds the deltas to its yaw and pitch.
package net.minecraft.client.player;

public class LocalPlayer {
    private double yRot;
    private double xRot;

    public void turn(double yaw, double pitch) {
        yRot += yaw;
        xRot += pitch;
    }

    public double getYRot() { return yRot; }

    public double getXRot() { return xRot; }
}
