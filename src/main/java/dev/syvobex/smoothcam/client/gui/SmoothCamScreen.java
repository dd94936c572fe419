/*
 * Settings screen with two toggles, a smoothing slider, a reset button, and a done button that
 * returns to the screen it was opened from. Each control writes to SmoothCamConfig and saves at
 * once. The toggles and reset also clear the camera backlog, which drops turns buffered under the
 * old settings. Button labels are rebuilt from the config after each change.
 */
package dev.syvobex.smoothcam.client.gui;

import dev.syvobex.smoothcam.SmoothCamConfig;
import dev.syvobex.smoothcam.client.SmoothCameraController;

import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public final class SmoothCamScreen extends Screen {
    private final Screen parent;
    public SmoothCamScreen(Screen parent) {
        super(Component.translatable("smoothcam.title"));
        this.parent = parent;
    }

    protected void init() {
        // Widgets sit in a 200-wide column around the screen centre. The bottom row is split into
        // two 98-wide buttons with a 4-pixel gap between them.
        int center = width / 2;
        addRenderableWidget(Button.builder(enabledText(), button -> {
            SmoothCamConfig.setEnabled(!SmoothCamConfig.isEnabled());
            SmoothCamConfig.save();
            SmoothCameraController.reset();
            button.setMessage(enabledText());
        }).bounds(center - 100, height / 2 - 55, 200, 20).build());

        addRenderableWidget(Button.builder(thirdPersonText(), button -> {
            SmoothCamConfig.setDisableInThirdPerson(!SmoothCamConfig.isDisableInThirdPerson());
            SmoothCamConfig.save();
            SmoothCameraController.reset();
            button.setMessage(thirdPersonText());
        }).bounds(center - 100, height / 2 - 30, 200, 20).build());

        addRenderableWidget(new SmoothingSlider(center - 100, height / 2 - 5));
        addRenderableWidget(Button.builder(Component.translatable("smoothcam.reset"), button -> {
            SmoothCamConfig.restoreDefaults();
            SmoothCameraController.reset();
            // Recreates every widget, so the toggle labels and the slider show the restored
            // defaults.
            rebuildWidgets();
        }).bounds(center - 100, height / 2 + 25, 98, 20).build());

        addRenderableWidget(Button.builder(Component.translatable("gui.done"), button -> onClose())
                .bounds(center + 2, height / 2 + 25, 98, 20).build());
    }

    private Component enabledText() {
        return Component.translatable("smoothcam.enabled", onOff(SmoothCamConfig.isEnabled()));
    }

    private Component thirdPersonText() {
        return Component.translatable("smoothcam.third_person",
                onOff(SmoothCamConfig.isDisableInThirdPerson()));
    }

    private Component onOff(boolean value) {
        return Component.translatable(value ? "options.on" : "options.off");
    }

    public void onClose() {
        minecraft.setScreenAndShow(parent);
    }

    private static final class SmoothingSlider extends AbstractSliderButton {
        private SmoothingSlider(int x, int y) {
            // The slider's 0..1 value maps directly to the smoothing setting and starts at the
            // current value.
            super(x, y, 200, 20, Component.empty(), SmoothCamConfig.getSmoothing());
            updateMessage();
        }

        protected void updateMessage() {
            // Shows the value as a percentage, so 0.756 displays as 76.
            setMessage(Component.translatable("smoothcam.smoothing",
                    (int) Math.round(value * 100.0)));
        }
        /**
         * Runs on each slider change and saves at once. The pending backlog is kept and drains at
         * the new rate.
         */
        protected void applyValue() {
            SmoothCamConfig.setSmoothing(value);
            SmoothCamConfig.save();
        }
    }
}
