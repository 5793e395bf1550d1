package com.example.stagebox.block;

import com.example.stagebox.block.entity.PixelLightBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class PixelLightBlock extends Block implements EntityBlock {
    public PixelLightBlock(Properties properties) { super(properties); }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new PixelLightBlockEntity(pos, state); }
}
