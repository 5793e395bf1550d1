package com.example.stagebox.block;

import com.example.stagebox.*;

import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

/** Upper half of the speaker; also the two-block rules of the speaker, LED screen and DJ controller. */
public class StageBoxSpeakerPartBlock extends Block {
    public StageBoxSpeakerPartBlock(Properties properties) { super(properties); }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // The speaker below goes too, so breaking either half breaks both.
        removeOtherHalf(state, level, newState, pos.below(), block -> block == StageBox.STAGEBOX_SPEAKER.get());
    }

    /** Places the part only when the main block is new here, not when one of its properties changes. */
    public static void placePart(BlockState state, Level level, BlockPos pos, BlockState oldState, Block part) {
        // Server only. If oldState is already this block, only a property changed, so the part is
        // left alone.
        if (!level.isClientSide && !oldState.is(state.getBlock())) {
            level.setBlock(pos.above(), part.defaultBlockState(), Block.UPDATE_ALL);
        }
    }

    /**
     * When the other half's onRemove runs, this position already holds newState, which fails its
     * test. So the removal does not bounce back.
     */
    public static void removeOtherHalf(BlockState state, Level level, BlockState newState, BlockPos otherPos, Predicate<Block> otherHalf) {
        if (!level.isClientSide && !newState.is(state.getBlock()) && otherHalf.test(level.getBlockState(otherPos).getBlock())) {
            level.removeBlock(otherPos, false);
        }
    }
}
