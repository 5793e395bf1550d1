/*
 * A two-block DJ controller: the base holds a colour variant and a block entity, adds its part
 * block above when first placed, and takes that part with it when removed.
 */
package com.example.stagebox.block;

import com.example.stagebox.*;
import com.example.stagebox.block.entity.*;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class DjControllerBlock extends Block implements EntityBlock {
    private final DjControllerVariant variant;

    public DjControllerBlock(Properties properties, DjControllerVariant variant) {
        super(properties);
        this.variant = variant;
    }

    public DjControllerVariant getVariant() { return variant; }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new DjControllerBlockEntity(pos, state); }

    @Override
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        // Skipped when the old state was already this block, so a state change places no second
        // part.
        StageBoxSpeakerPartBlock.placePart(state, level, pos, oldState, StageBox.DJ_CONTROLLER_PART.get());
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // Only a DJ controller part above is removed, so breaking the base leaves any other block
        // there.
        StageBoxSpeakerPartBlock.removeOtherHalf(state, level, newState, pos.above(), block -> block == StageBox.DJ_CONTROLLER_PART.get());
    }
}
