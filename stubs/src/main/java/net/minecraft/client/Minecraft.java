// Stand-in for Minecraft's client: its player, level, options, GUI and window focus.
package net.minecraft.client;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public LocalPlayer player;
    public ClientLevel level;
    public final Options options = new Options();
    public final Gui gui = new Gui();
    private boolean windowActive = true;

    public static Minecraft getInstance() { return INSTANCE; }

    public boolean isWindowActive() { return windowActive; }

    public void setWindowActive(boolean windowActive) { this.windowActive = windowActive; }

    public void setScreenAndShow(Screen screen) {
        gui.setScreen(screen);
        if (screen != null) {
            screen.init(this, 427, 240);
        }
    }
}
