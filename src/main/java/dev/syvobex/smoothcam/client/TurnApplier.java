/*
 * Callback that receives the yaw and pitch deltas the smoothing state releases.
 */
package dev.syvobex.smoothcam.client;

@FunctionalInterface
public interface TurnApplier {
    void apply(double yaw, double pitch);
}
