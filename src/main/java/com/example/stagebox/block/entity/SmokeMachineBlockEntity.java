package com.example.stagebox.block.entity;

import com.example.stagebox.StageBox;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class SmokeMachineBlockEntity extends BlockEntity {
    public SmokeMachineBlockEntity(BlockPos pos, BlockState state) { super(StageBox.SMOKE_MACHINE_BLOCK_ENTITY.get(), pos, state); }
}
