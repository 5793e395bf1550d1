/*
 * Block entity for a stage light that keeps no data: its type comes from the block and its on
 * state from the block state.
 */
package com.example.stagebox.block.entity;

import com.example.stagebox.*;
import com.example.stagebox.block.*;
import com.example.stagebox.light.*;

import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

/** A laser or disco ball: on is the block's ACTIVE property, which also gives its light. */
public class StageLightBlockEntity extends BlockEntity {
    public StageLightBlockEntity(BlockPos pos, BlockState state) { super(StageBox.STAGE_LIGHT_BLOCK_ENTITY.get(), pos, state); }

    /**
     * Casts the block, so this entity must sit on a StageLightBlock.
     */
    public StageLightType getLightType() { return ((StageLightBlock) getBlockState().getBlock()).getLightType(); }

    public boolean isActive() { return getBlockState().getValue(StageLightBlock.ACTIVE); }

    public void setActive(boolean active) {
        // Does nothing without a level or when the state already matches, so there is no redundant
        // block update.
        if (level != null && isActive() != active) {
            level.setBlock(worldPosition, getBlockState().setValue(StageLightBlock.ACTIVE, active), Block.UPDATE_ALL);
        }
    }
}
