/*
 * Defines the key binding that opens the settings screen, defaulting to the equals key in the misc
 * category. It registers the binding when the mod bus fires key registration.
 */
package dev.syvobex.smoothcam.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

import org.lwjgl.glfw.GLFW;

public final class ClientModEvents {
    private ClientModEvents() {}

    public static final KeyMapping OPEN_SETTINGS = new KeyMapping(
            "key.smoothcam.open_settings",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_EQUAL,
            KeyMapping.Category.MISC);

    public static void registerKeys(RegisterKeyMappingsEvent event) {
        event.register(OPEN_SETTINGS);
    }
}
