/*
 * Block entity renderer for speaker block entities. The constructor ignores the renderer context,
 * and render draws nothing whatever speaker, partial tick, light or overlay it receives.
 */
package com.example.stagebox.client.renderer;

import com.example.stagebox.block.entity.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;

public class StageBoxSpeakerBlockEntityRenderer implements BlockEntityRenderer<StageBoxSpeakerBlockEntity> {
    public StageBoxSpeakerBlockEntityRenderer(BlockEntityRendererProvider.Context context) {}

    @Override
    public void render(StageBoxSpeakerBlockEntity speaker, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight, int packedOverlay) {}
}
