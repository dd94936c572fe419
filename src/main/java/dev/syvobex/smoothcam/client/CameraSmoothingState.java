/*
 * Buffers incoming yaw and pitch turns and, on each call, releases a time-scaled fraction of that
 * backlog, so the camera eases toward the requested rotation.
 */
package dev.syvobex.smoothcam.client;

public final class CameraSmoothingState {
    private double pendingYaw;
    private double pendingPitch;
    private long lastNanos = -1L;

    public void apply(TurnApplier applier, double yaw, double pitch, double smoothing, boolean shouldSmooth, long nowNanos) {
        if (!shouldSmooth || smoothing <= 0.0) {
            reset();
            applier.apply(yaw, pitch);
            return;
        }

        pendingYaw += yaw;
        pendingPitch += pitch;
        // The first smoothed call only stamps the clock and holds its input for the next call,
        // because there is no interval to measure yet.
        if (lastNanos < 0L) {
            lastNanos = nowNanos;
            return;
        }

        // Negative gaps become zero, and gaps over 0.1 s, such as after a stall, are capped. One
        // call therefore releases at most six 60 Hz frames' worth.
        double elapsedSeconds = Math.clamp((nowNanos - lastNanos) / 1_000_000_000.0, 0.0, 0.1);
        lastNanos = nowNanos;
        double response = SmoothingPolicy.frameResponse(smoothing, elapsedSeconds);
        double appliedYaw = pendingYaw * response;
        double appliedPitch = pendingPitch * response;
        pendingYaw -= appliedYaw;
        pendingPitch -= appliedPitch;
        applier.apply(appliedYaw, appliedPitch);
    }

    public void reset() {
        pendingYaw = 0.0;
        pendingPitch = 0.0;
        lastNanos = -1L;
    }
}
