package com.example.stagebox.client.renderer;

import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;

public final class TrackingSpotlightClientLighting {
    public static void prepareFrame(RenderLevelStageEvent event) {}

    public static void clear(Level level) {}
}
