/*
 * Block entity for the spark fountain, bound to its registered type, with no data or behaviour of
 * its own.
 */
package com.example.stagebox.block.entity;

import com.example.stagebox.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class SparkFountainBlockEntity extends BlockEntity {
    public SparkFountainBlockEntity(BlockPos pos, BlockState state) { super(StageBox.SPARK_FOUNTAIN_BLOCK_ENTITY.get(), pos, state); }
}
