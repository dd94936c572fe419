/*
 * Runs after each client tick to clear the smoothing backlog whenever the context changes, and to
 * open the settings screen on a key press. The previous tick's player, level, window focus and
 * in-game flag are kept in static fields and compared with the current ones.
 */
package dev.syvobex.smoothcam.client;

import dev.syvobex.smoothcam.client.gui.SmoothCamScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;

public final class ClientGameEvents {
    private ClientGameEvents() {}
    private static LocalPlayer lastPlayer;
    private static ClientLevel lastLevel;
    private static boolean lastWindowActive = true;
    private static boolean wasInGame;

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        Minecraft minecraft = Minecraft.getInstance();
        LocalPlayer player = minecraft.player;
        ClientLevel level = minecraft.level;
        boolean windowActive = minecraft.isWindowActive();
        // In game means that no screen is open.
        boolean inGame = minecraft.gui.screen() == null;
        // A new player or level, a focus change, or a screen opening drops stale pending turns, so
        // they are not applied later.
        if (player != lastPlayer || level != lastLevel || windowActive != lastWindowActive
                || (!inGame && wasInGame)) {
            SmoothCameraController.reset();
        }
        lastPlayer = player;
        lastLevel = level;
        lastWindowActive = windowActive;
        wasInGame = inGame;

        // Drains every queued press; each press opens a screen whose parent is the one currently
        // shown.
        while (ClientModEvents.OPEN_SETTINGS.consumeClick()) {
            minecraft.setScreenAndShow(new SmoothCamScreen(minecraft.gui.screen()));
        }
    }
}
