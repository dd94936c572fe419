/*
 * Turns the 0..1 smoothing setting into the fraction of the backlog to release over an interval.
 * At 0.75, one sixtieth of a second releases 0.265.
 */
package dev.syvobex.smoothcam.client;

public final class SmoothingPolicy {
    private SmoothingPolicy() {}

    public static double frameResponse(double smoothing, double elapsedSeconds) {
        double clamped = Math.clamp(smoothing, 0.0, 1.0);
        double responseAtSixty = 1.0 - clamped * 0.98;
        // The exponent ties the fraction to elapsed time: two 1/120 s steps release the same total
        // as one 1/60 s step.
        return 1.0 - Math.pow(1.0 - responseAtSixty, elapsedSeconds * 60.0);
    }
}
