/*
 * Block entity renderer for tracking spotlight block entities. The constructor ignores the
 * renderer context, and render draws nothing for any spotlight, partial tick, light or overlay
 * value.
 */
package com.example.stagebox.client.renderer;

import com.example.stagebox.block.entity.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;

public class TrackingSpotlightBlockEntityRenderer implements BlockEntityRenderer<TrackingSpotlightBlockEntity> {
    public TrackingSpotlightBlockEntityRenderer(BlockEntityRendererProvider.Context context) {}

    @Override
    public void render(TrackingSpotlightBlockEntity spotlight, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight, int packedOverlay) {}
}
