/*
 * Upper half of the LED screen, with no entity; removing it also removes the block below when that
 * is any StageLedScreenBlock, subclasses included.
 */
package com.example.stagebox.block;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class StageLedScreenPartBlock extends Block {
    public StageLedScreenPartBlock(Properties properties) { super(properties); }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        StageBoxSpeakerPartBlock.removeOtherHalf(state, level, newState, pos.below(), block -> block instanceof StageLedScreenBlock);
    }
}
