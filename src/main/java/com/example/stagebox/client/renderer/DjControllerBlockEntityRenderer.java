/*
 * Block entity renderer for DJ controller block entities. The constructor ignores the renderer
 * context, and render draws nothing for any controller, partial tick, light or overlay value.
 */
package com.example.stagebox.client.renderer;

import com.example.stagebox.block.entity.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;

public class DjControllerBlockEntityRenderer implements BlockEntityRenderer<DjControllerBlockEntity> {
    public DjControllerBlockEntityRenderer(BlockEntityRendererProvider.Context context) {}

    @Override
    public void render(DjControllerBlockEntity controller, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight, int packedOverlay) {}
}
