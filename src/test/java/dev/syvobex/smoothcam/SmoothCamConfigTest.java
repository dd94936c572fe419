package dev.syvobex.smoothcam;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SmoothCamConfigTest {
    @TempDir
    Path dir;

    @Test
    void missingFileIsCreatedWithDefaultsAndAPresentOneIsReadAndSanitized() throws Exception {
        Path file = dir.resolve("config/smoothcam-client.json");
        SmoothCamConfig.usePathForTests(file);
        SmoothCamConfig.load();
        assertEquals("{\n  \"enabled\": true,\n  \"disableInThirdPerson\": false,\n  \"smoothing\": 0.75\n}",
                Files.readString(file));

        Files.writeString(file, "{\"enabled\": false, \"disableInThirdPerson\": true, \"smoothing\": 1.4}");
        SmoothCamConfig.load();
        assertFalse(SmoothCamConfig.isEnabled());
        assertTrue(SmoothCamConfig.isDisableInThirdPerson());
        assertEquals(1.0, SmoothCamConfig.getSmoothing());
        assertEquals(0.0, SmoothCamConfig.sanitizeSmoothing(-0.2));
        assertEquals(0.75, SmoothCamConfig.sanitizeSmoothing(Double.NaN));
    }

    @Test
    void unreadableFileIsReplacedByDefaults() throws Exception {
        Path file = dir.resolve("smoothcam-client.json");
        Files.writeString(file, "{\"enabled\": false, \"smoothing\": ");
        SmoothCamConfig.usePathForTests(file);
        SmoothCamConfig.load();
        assertTrue(SmoothCamConfig.isEnabled());
        assertTrue(Files.readString(file).contains("\"enabled\": true"));
    }
}
