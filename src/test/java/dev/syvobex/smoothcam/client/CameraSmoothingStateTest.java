package dev.syvobex.smoothcam.client;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class CameraSmoothingStateTest {
    private static final long FRAME = 1_000_000_000L / 60;
    private final CameraSmoothingState state = new CameraSmoothingState();
    private double yaw;
    private double pitch;

    private void apply(double yawDelta, long nowNanos) {
        state.apply((y, p) -> {
            yaw += y;
            pitch += p;
        }, yawDelta, yawDelta / 2, 0.75, true, nowNanos);
    }

    @Test
    void firstCallOnlyRecordsTimeThenTheShareFollowsElapsedTimeCappedAtATenthOfASecond() {
        apply(40.0, 0L);
        assertEquals(0.0, yaw);
        apply(0.0, FRAME);
        assertEquals(40.0 * 0.265, yaw, 1e-6);
        assertEquals(20.0 * 0.265, pitch, 1e-6);
        // Two frames' time in one call: 1 - 0.735² of the rest.
        apply(0.0, 3 * FRAME);
        assertEquals(40.0 * (1 - Math.pow(0.735, 3)), yaw, 1e-6);
        // A 5 s stall counts as 0.1 s.
        apply(0.0, 3 * FRAME + 5_000_000_000L);
        assertEquals(40.0 * (1 - Math.pow(0.735, 9)), yaw, 1e-6);
    }
}
