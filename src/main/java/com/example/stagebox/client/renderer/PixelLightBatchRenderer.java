/*
 * Static per-frame render hook and per-level clear hook. Both bodies are empty, so calls have no
 * effect.
 */
package com.example.stagebox.client.renderer;

import net.minecraft.world.level.*;
import net.neoforged.neoforge.client.event.*;

public final class PixelLightBatchRenderer {
    public static void render(RenderLevelStageEvent event) {}

    public static void clear(Level level) {}
}
