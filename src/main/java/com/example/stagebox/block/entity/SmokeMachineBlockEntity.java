/*
 * Block entity for the smoke machine, bound to its registered type, with no data or behaviour of
 * its own.
 */
package com.example.stagebox.block.entity;

import com.example.stagebox.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class SmokeMachineBlockEntity extends BlockEntity {
    public SmokeMachineBlockEntity(BlockPos pos, BlockState state) { super(StageBox.SMOKE_MACHINE_BLOCK_ENTITY.get(), pos, state); }
}
