package dev.syvobex.smoothcam;

import static org.junit.jupiter.api.Assertions.*;

import dev.syvobex.smoothcam.client.SmoothCameraController;
import dev.syvobex.smoothcam.client.gui.SmoothCamScreen;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.CameraType;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.common.NeoForge;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.glfw.GLFW;

class SmoothCamTest {
    private static final Minecraft MINECRAFT = Minecraft.getInstance();
    @TempDir
    static Path dir;
    private static Path settings;
    private static double smoothingAtStart;

    @BeforeAll
    static void startMod() throws Exception {
        settings = dir.resolve("smoothcam-client.json");
        SmoothCamConfig.usePathForTests(settings);
        Files.writeString(settings, "{\"smoothing\": 0.5}");
        IEventBus modBus = BusBuilder.builder().build();
        new SmoothCam(modBus);
        smoothingAtStart = SmoothCamConfig.getSmoothing();
        modBus.post(new RegisterKeyMappingsEvent());
    }

    @BeforeEach
    void newGame() {
        SmoothCamConfig.usePathForTests(settings);
        MINECRAFT.setScreenAndShow(null);
        MINECRAFT.options.setCameraType(CameraType.FIRST_PERSON);
        MINECRAFT.setWindowActive(true);
        MINECRAFT.player = new LocalPlayer();
        MINECRAFT.level = new ClientLevel();
        tick();
    }

    @Test
    void startLoadsTheSettings() {
        assertEquals(0.5, smoothingAtStart);
    }

    @Test
    void eachEqualsPressOpensTheSettingsOverTheScreenShowing() {
        KeyMapping.click(GLFW.GLFW_KEY_EQUAL);
        KeyMapping.click(GLFW.GLFW_KEY_EQUAL);
        tick();
        MINECRAFT.gui.screen().onClose();
        assertInstanceOf(SmoothCamScreen.class, MINECRAFT.gui.screen());
        MINECRAFT.gui.screen().onClose();
        assertNull(MINECRAFT.gui.screen());
    }

    @Test
    void everyControlSavesAtOnceTogglesAndResetDropTheTurnAndDoneReturns() throws Exception {
        Screen parent = new SmoothCamScreen(null);
        MINECRAFT.setScreenAndShow(parent);
        KeyMapping.click(GLFW.GLFW_KEY_EQUAL);
        tick();
        assertPendingDropped(() -> press(1));
        assertTrue(savedSettings().contains("\"disableInThirdPerson\": true"));
        ((AbstractSliderButton) MINECRAFT.gui.screen().children().get(2)).setValue(0.304);
        assertTrue(savedSettings().contains("\"smoothing\": 0.304"));
        assertEquals("Smoothing: 30%", labels().get(2));
        assertPendingDropped(() -> press(3));
        assertEquals(List.of("Camera Smoothing: ON", "Disable in Third Person: OFF", "Smoothing: 75%",
                "Reset to Defaults", "Done"), labels());
        assertTrue(savedSettings().contains("\"smoothing\": 0.75"));
        press(0);
        assertTrue(savedSettings().contains("\"enabled\": false"));
        press(4);
        assertSame(parent, MINECRAFT.gui.screen());
    }

    @Test
    void mouseTurnIsSpreadAcrossFrames() throws Exception {
        frame(30.0);
        assertEquals(0.0, MINECRAFT.player.getYRot());
        frame(0.0);
        assertTrue(0.0 < MINECRAFT.player.getYRot() && MINECRAFT.player.getYRot() < 30.0);
    }

    @Test
    void smoothingOffOrThirdPersonWithItsOptionPassesTheTurnAndDropsThePending() throws Exception {
        SmoothCamConfig.setDisableInThirdPerson(true);
        frame(10.0);
        MINECRAFT.options.setCameraType(CameraType.THIRD_PERSON_BACK);
        frame(30.0);
        assertEquals(30.0, MINECRAFT.player.getYRot());
        MINECRAFT.options.setCameraType(CameraType.FIRST_PERSON);
        frame(0.0);
        assertEquals(30.0, MINECRAFT.player.getYRot());
        SmoothCamConfig.setEnabled(false);
        frame(5.0);
        assertEquals(35.0, MINECRAFT.player.getYRot());
    }

    @Test
    void pendingTurnIsDroppedWhenLevelFocusOrScreenChanges() throws Exception {
        assertPendingDropped(() -> MINECRAFT.level = new ClientLevel());
        assertPendingDropped(() -> MINECRAFT.setWindowActive(false));
        assertPendingDropped(() -> MINECRAFT.setScreenAndShow(new SmoothCamScreen(null)));
    }

    @Test
    void everyLabelHasEnglishText() {
        assertEquals("SmoothCam Settings", new SmoothCamScreen(null).getTitle().getString());
        assertEquals("Open SmoothCam Settings", Component.translatable("key.smoothcam.open_settings").getString());
    }

    private static void tick() {
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }

    private static void frame(double yaw) throws InterruptedException {
        Thread.sleep(5);
        SmoothCameraController.capture(MINECRAFT.player, yaw, 0.0);
    }

    private static void assertPendingDropped(Runnable change) throws InterruptedException {
        frame(30.0);
        double before = MINECRAFT.player.getYRot();
        change.run();
        tick();
        frame(0.0);
        assertEquals(before, MINECRAFT.player.getYRot());
    }

    private static void press(int index) {
        ((Button) MINECRAFT.gui.screen().children().get(index)).onPress();
    }

    private static List<String> labels() {
        return MINECRAFT.gui.screen().children().stream().map(w -> w.getMessage().getString()).toList();
    }

    private static String savedSettings() throws Exception {
        return Files.readString(settings);
    }
}
