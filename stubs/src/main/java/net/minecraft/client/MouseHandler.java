// Stand-in for Minecraft's mouse handler, the target of the mod's mixin; no mixin is applied here.
package net.minecraft.client;

public class MouseHandler {
}
