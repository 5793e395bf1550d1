/*
 * Static per-level topology and clear hooks. Both bodies are empty, so calls change no state.
 */
package com.example.stagebox.pixel;

import net.minecraft.world.level.*;

public final class PixelLightNetworkManager {
    public static void processPendingTopologyChanges(Level level) {}

    public static void clearLevel(Level level) {}
}
