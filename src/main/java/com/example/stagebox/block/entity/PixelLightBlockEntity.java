/*
 * Block entity for the pixel light, bound to its registered type, with no data or behaviour of its
 * own.
 */
package com.example.stagebox.block.entity;

import com.example.stagebox.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class PixelLightBlockEntity extends BlockEntity {
    public PixelLightBlockEntity(BlockPos pos, BlockState state) { super(StageBox.PIXEL_LIGHT_BLOCK_ENTITY.get(), pos, state); }
}
