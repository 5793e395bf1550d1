package com.example.stagebox.block;

import com.example.stagebox.block.entity.SmokeMachineBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class SmokeMachineBlock extends Block implements EntityBlock {
    public SmokeMachineBlock(Properties properties) { super(properties); }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new SmokeMachineBlockEntity(pos, state); }
}
