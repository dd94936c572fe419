/*
 * Client-only entry point. On construction it loads the saved settings before any input is
 * smoothed, hooks key registration onto the mod bus, and subscribes the static tick handlers to
 * the game event bus.
 */
package dev.syvobex.smoothcam;

import dev.syvobex.smoothcam.client.ClientGameEvents;
import dev.syvobex.smoothcam.client.ClientModEvents;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;

@Mod(value = SmoothCam.MOD_ID, dist = Dist.CLIENT)
public final class SmoothCam {
    public static final String MOD_ID = "smoothcam";

    public SmoothCam(IEventBus modBus) {
        SmoothCamConfig.load();
        modBus.addListener(ClientModEvents::registerKeys);
        NeoForge.EVENT_BUS.register(ClientGameEvents.class);
    }
}
