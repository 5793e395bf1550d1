/*
 * Block entity for the DJ controller base, bound to its registered type, with no data or behaviour
 * of its own.
 */
package com.example.stagebox.block.entity;

import com.example.stagebox.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class DjControllerBlockEntity extends BlockEntity {
    public DjControllerBlockEntity(BlockPos pos, BlockState state) { super(StageBox.DJ_CONTROLLER_BLOCK_ENTITY.get(), pos, state); }
}
