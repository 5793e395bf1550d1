/*
 * The speaker's lower, main block, whose ACTIVE state its block entity sets while playing. A right
 * click without an item opens the speaker menu. Placing it adds the upper speaker part; removing
 * it takes that part too and queues a playback sync for the devices wired to this position.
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
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;

public class StageBoxSpeakerBlock extends Block implements EntityBlock {
    /**
     * Turned by the block entity's setPlayback to match its playing flag.
     */
    public static final BooleanProperty ACTIVE = BooleanProperty.create("active");

    public StageBoxSpeakerBlock(Properties properties) {
        super(properties);
        // A freshly placed speaker starts off.
        registerDefaultState(stateDefinition.any().setValue(ACTIVE, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(ACTIVE); }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new StageBoxSpeakerBlockEntity(pos, state); }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // The menu factory captures this position, so the menu works on this speaker; the title is
        // fixed text.
        return StageBoxSpeakerMenu.open(level, player, pos, "StageBox Speaker", (id, inventory, menuPlayer) -> new StageBoxSpeakerMenu(id, inventory, pos));
    }

    @Override
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        // Runs only on the server, and only when the speaker is new here, not on a change to
        // ACTIVE.
        StageBoxSpeakerPartBlock.placePart(state, level, pos, oldState, StageBox.STAGEBOX_SPEAKER_PART.get());
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        StageBoxSpeakerPartBlock.removeOtherHalf(state, level, newState, pos.above(), block -> block == StageBox.STAGEBOX_SPEAKER_PART.get());
        // Devices that followed this speaker turn off once it is gone.
        StageBoxSpeakerBlockEntity.queueDevicePlaybackSync(level, pos);
    }
}
