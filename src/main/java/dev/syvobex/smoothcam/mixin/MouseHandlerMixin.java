package dev.syvobex.smoothcam.mixin;

import dev.syvobex.smoothcam.client.SmoothCameraController;

import net.minecraft.client.MouseHandler;
import net.minecraft.client.player.LocalPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(MouseHandler.class)
public abstract class MouseHandlerMixin {
    // Each frame's mouse-look turn goes to the smoothing controller instead of straight to the player.
    @Redirect(method = "turnPlayer",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/client/player/LocalPlayer;turn(DD)V"))
    private void smoothcam$captureTurn(LocalPlayer player, double yaw, double pitch) {
        SmoothCameraController.capture(player, yaw, pitch);
    }
}
