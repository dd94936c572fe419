/*
 * Entry point for raw mouse turns. capture uses the config and the camera view to decide whether
 * to smooth, then passes the turn to one shared state. That state applies the result through
 * player.turn, and a change of player clears its backlog.
 */
package dev.syvobex.smoothcam.client;

import dev.syvobex.smoothcam.SmoothCamConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;

public final class SmoothCameraController {
    private SmoothCameraController() {}
    private static final CameraSmoothingState STATE = new CameraSmoothingState();
    private static LocalPlayer activePlayer;

    public static void capture(LocalPlayer player, double yaw, double pitch) {
        // A different player object starts with an empty backlog, so turns buffered for one player
        // never reach another.
        if (activePlayer != player) {
            reset();
            activePlayer = player;
        }
        Minecraft minecraft = Minecraft.getInstance();
        // With third-person disabling on, smoothing applies only in first-person view.
        boolean shouldSmooth = SmoothCamConfig.isEnabled()
                && (!SmoothCamConfig.isDisableInThirdPerson() || minecraft.options.getCameraType().isFirstPerson());
        STATE.apply(player::turn, yaw, pitch, SmoothCamConfig.getSmoothing(), shouldSmooth,
                System.nanoTime());
    }

    public static void reset() {
        STATE.reset();
        activePlayer = null;
    }
}
