/*
 * Block entity renderer for stage light block entities. The constructor ignores its context, and
 * render draws nothing for any light, partial tick, light level or overlay value.
 */
package com.example.stagebox.client.renderer;

import com.example.stagebox.block.entity.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;

public class StageLightBlockEntityRenderer implements BlockEntityRenderer<StageLightBlockEntity> {
    public StageLightBlockEntityRenderer(BlockEntityRendererProvider.Context context) {}

    @Override
    public void render(StageLightBlockEntity light, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight, int packedOverlay) {}
}
