/*
 * One block class for the stage lights, each instance bound to a StageLightType; ACTIVE is its
 * on/off state, which StageLightBlockEntity reads and sets.
 */
package com.example.stagebox.block;

import com.example.stagebox.block.entity.*;
import com.example.stagebox.light.*;

import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class StageLightBlock extends Block implements EntityBlock {
    public static final BooleanProperty ACTIVE = BooleanProperty.create("active");
    /**
     * Fixed per registered block, so the type comes from the block, not from saved data.
     */
    private final StageLightType lightType;

    public StageLightBlock(Properties properties, StageLightType lightType) {
        super(properties);
        this.lightType = lightType;
        // Lights start off until something sets ACTIVE.
        registerDefaultState(stateDefinition.any().setValue(ACTIVE, false));
    }

    public StageLightType getLightType() { return lightType; }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(ACTIVE); }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new StageLightBlockEntity(pos, state); }
}
