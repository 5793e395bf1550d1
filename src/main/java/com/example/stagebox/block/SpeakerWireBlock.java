/*
 * A dyed speaker wire: placing it, removing it or a change next to it queues a network change at
 * its position rather than rewiring anything at once.
 */
package com.example.stagebox.block;

import com.example.stagebox.speaker.*;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class SpeakerWireBlock extends Block {
    private final DyeColor color;

    public SpeakerWireBlock(Properties properties, DyeColor color) {
        super(properties);
        this.color = color;
    }

    public DyeColor getColor() { return color; }

    @Override
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        StageBoxSpeakerWireNetwork.queueNetworkChange(level, pos);
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        StageBoxSpeakerWireNetwork.queueNetworkChange(level, pos);
    }

    @Override
    protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) {
        // A neighbour's change can alter what the wire connects to, so it is queued just like the
        // wire's own placement or removal.
        StageBoxSpeakerWireNetwork.queueNetworkChange(level, pos);
    }
}
