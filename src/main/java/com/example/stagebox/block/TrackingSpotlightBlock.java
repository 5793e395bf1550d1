/*
 * The tracking spotlight block: its ACTIVE state is the lit flag that
 * TrackingSpotlightBlockEntity.applySettings sets, and its entity holds the target settings.
 */
package com.example.stagebox.block;

import com.example.stagebox.block.entity.*;

import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class TrackingSpotlightBlock extends Block implements EntityBlock {
    public static final BooleanProperty ACTIVE = BooleanProperty.create("active");

    public TrackingSpotlightBlock(Properties properties) {
        super(properties);
        // Starts unlit; the entity lights it only while its speaker plays and the settings are
        // enabled.
        registerDefaultState(stateDefinition.any().setValue(ACTIVE, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(ACTIVE); }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new TrackingSpotlightBlockEntity(pos, state); }
}
