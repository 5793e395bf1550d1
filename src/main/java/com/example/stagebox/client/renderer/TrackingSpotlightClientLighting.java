/*
 * Static per-frame preparation hook and per-level clear hook. Both bodies are empty, so neither
 * call has any effect.
 */
package com.example.stagebox.client.renderer;

import net.minecraft.world.level.*;
import net.neoforged.neoforge.client.event.*;

public final class TrackingSpotlightClientLighting {
    public static void prepareFrame(RenderLevelStageEvent event) {}

    public static void clear(Level level) {}
}
