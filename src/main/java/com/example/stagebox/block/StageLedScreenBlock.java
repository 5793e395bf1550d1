/*
 * The LED screen's lower, main block. A right click without an item opens the LED screen menu for
 * this position, and the upper screen part is added above on placement and removed along with it.
 */
package com.example.stagebox.block;

import com.example.stagebox.*;
import com.example.stagebox.block.entity.*;
import com.example.stagebox.menu.*;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class StageLedScreenBlock extends Block implements EntityBlock {
    public StageLedScreenBlock(Properties properties) { super(properties); }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new StageLedScreenBlockEntity(pos, state); }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // Opens through the speaker menu's shared open helper, but builds a StageLedScreenMenu for
        // this position.
        return StageBoxSpeakerMenu.open(level, player, pos, "LED Screen", (id, inventory, menuPlayer) -> new StageLedScreenMenu(id, inventory, pos));
    }

    @Override
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        // Skipped when the old state is already this block, so a state change places no second
        // part.
        StageBoxSpeakerPartBlock.placePart(state, level, pos, oldState, StageBox.STAGE_LED_SCREEN_PART.get());
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // Only a screen part above is removed, leaving any other block there.
        StageBoxSpeakerPartBlock.removeOtherHalf(state, level, newState, pos.above(), block -> block == StageBox.STAGE_LED_SCREEN_PART.get());
    }
}
