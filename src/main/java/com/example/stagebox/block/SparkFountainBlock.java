/*
 * A spark fountain block whose only behaviour here is creating a SparkFountainBlockEntity at its
 * position; it has no state properties or interaction of its own.
 */
package com.example.stagebox.block;

import com.example.stagebox.block.entity.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class SparkFountainBlock extends Block implements EntityBlock {
    public SparkFountainBlock(Properties properties) { super(properties); }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new SparkFountainBlockEntity(pos, state); }
}
