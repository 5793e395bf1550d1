/*
 * Block entity renderer for LED screen block entities. The constructor ignores its context, and
 * render draws nothing for any screen, partial tick, light or overlay value.
 */
package com.example.stagebox.client.renderer;

import com.example.stagebox.block.entity.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;

public class StageLedScreenBlockEntityRenderer implements BlockEntityRenderer<StageLedScreenBlockEntity> {
    public StageLedScreenBlockEntityRenderer(BlockEntityRendererProvider.Context context) {}

    @Override
    public void render(StageLedScreenBlockEntity screen, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight, int packedOverlay) {}
}
