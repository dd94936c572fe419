// The example: a stand-in for the game (NeoForge loading the mod, Minecraft ticking and turning).
package standin;

import dev.syvobex.smoothcam.SmoothCam;
import dev.syvobex.smoothcam.client.SmoothCameraController;

import net.minecraft.client.CameraType;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.common.NeoForge;

import org.lwjgl.glfw.GLFW;

public final class RunClient {
    private static final Minecraft MINECRAFT = Minecraft.getInstance();

    public static void main(String[] args) throws InterruptedException {
        IEventBus modBus = BusBuilder.builder().build();
        new SmoothCam(modBus);
        modBus.post(new RegisterKeyMappingsEvent());
        MINECRAFT.player = new LocalPlayer();
        MINECRAFT.level = new ClientLevel();
        KeyMapping.click(GLFW.GLFW_KEY_EQUAL);
        tick();
        show("= pressed");
        press(0, "Smoothing toggle");
        press(1, "Third-person toggle");
        ((AbstractSliderButton) MINECRAFT.gui.screen().children().get(2)).setValue(0.5);
        show("Slider moved to 0.5");
        press(3, "Reset");
        press(1, "Third-person toggle");
        press(4, "Done");
        tick();

        System.out.println("A mouse movement of 30 by 10, then stillness, 1/60 s a frame:");
        turnFrames(20);
        MINECRAFT.options.setCameraType(CameraType.THIRD_PERSON_BACK);
        System.out.println("The same movement in third-person view:");
        turnFrames(1);
    }

    private static void tick() {
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }

    private static void press(int widget, String name) {
        ((Button) MINECRAFT.gui.screen().children().get(widget)).onPress();
        show(name + " pressed");
    }

    private static void show(String action) {
        Screen screen = MINECRAFT.gui.screen();
        System.out.println(action + ": " + (screen == null ? "no screen" : screen.getTitle().getString() + " "
                + screen.children().stream().map(widget -> widget.getMessage().getString()).toList()));
    }

    private static void turnFrames(int frames) throws InterruptedException {
        for (int frame = 0; frame < frames; frame++) {
            // In the game the woven MouseHandler.turnPlayer makes this call with each frame's deltas.
            SmoothCameraController.capture(MINECRAFT.player, frame == 0 ? 30.0 : 0.0, frame == 0 ? 10.0 : 0.0);
            System.out.printf("  frame %2d: yaw %.3f, pitch %.3f%n", frame + 1,
                    MINECRAFT.player.getYRot(), MINECRAFT.player.getXRot());
            Thread.sleep(16);
        }
    }
}
