/*
 * Holds the three camera settings in static fields and persists them as pretty-printed JSON. load
 * first restores the defaults and then overlays the values read from the file; when the file is
 * missing or unreadable, load writes a fresh one instead. save writes the current fields and
 * ignores I/O errors. The setters change only memory, so callers must call save to persist a
 * change. Smoothing always passes through sanitizeSmoothing, whether it comes from a setter or
 * from the file.
 */
package dev.syvobex.smoothcam;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.neoforged.fml.loading.FMLPaths;

public final class SmoothCamConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static Path pathOverride;
    private static boolean enabled = true;
    private static boolean disableInThirdPerson;
    private static double smoothing = 0.75;
    private SmoothCamConfig() {}

    public static void load() {
        restoreDefaultsInternal();
        Path path = activePath();
        // When the file is missing, it is created from the defaults that were just restored.
        if (!Files.exists(path)) {
            save();
            return;
        }
        try (BufferedReader reader = Files.newBufferedReader(path)) {
            Data data = GSON.fromJson(reader, Data.class);
            // A null result leaves the defaults in place.
            if (data != null) {
                enabled = data.enabled;
                disableInThirdPerson = data.disableInThirdPerson;
                smoothing = sanitizeSmoothing(data.smoothing);
            }
        } catch (IOException | RuntimeException ignored) {
            save();
        }
    }

    public static void save() {
        Path path = activePath();
        try {
            Files.createDirectories(path.getParent());
            try (BufferedWriter writer = Files.newBufferedWriter(path)) {
                GSON.toJson(new Data(enabled, disableInThirdPerson, smoothing), writer);
            }
        } catch (IOException ignored) {
            // Saving is best effort; the current settings stay in memory.
        }
    }

    public static boolean isEnabled() { return enabled; }
    public static void setEnabled(boolean value) { enabled = value; }
    public static boolean isDisableInThirdPerson() { return disableInThirdPerson; }

    public static void setDisableInThirdPerson(boolean value) {
        disableInThirdPerson = value;
    }

    public static double getSmoothing() { return smoothing; }
    public static void setSmoothing(double value) { smoothing = sanitizeSmoothing(value); }

    public static void restoreDefaults() {
        restoreDefaultsInternal();
        save();
    }

    /**
     * Finite input is clamped to 0..1, so 1.4 becomes 1.0 and -0.2 becomes 0.0. NaN and infinities
     * fall back to the 0.75 default.
     */
    static double sanitizeSmoothing(double value) {
        return Double.isFinite(value) ? Math.clamp(value, 0.0, 1.0) : 0.75;
    }

    /**
     * Points load and save at another file and resets the fields, so each test starts from the
     * defaults and leaves the real config directory alone.
     */
    static void usePathForTests(Path path) {
        pathOverride = path;
        restoreDefaultsInternal();
    }

    private static Path activePath() {
        return pathOverride != null ? pathOverride : FMLPaths.CONFIGDIR.get().resolve("smoothcam-client.json");
    }

    private static void restoreDefaultsInternal() {
        enabled = true;
        disableInThirdPerson = false;
        smoothing = 0.75;
    }

    /**
     * Shape of the JSON file; the record components become its keys.
     */
    private record Data(boolean enabled, boolean disableInThirdPerson, double smoothing) {}
}
