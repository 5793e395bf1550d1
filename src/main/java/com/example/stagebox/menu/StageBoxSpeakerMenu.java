package com.example.stagebox.menu;

import com.example.stagebox.*;
import com.example.stagebox.block.entity.*;

import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.level.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

public class StageBoxSpeakerMenu extends AbstractContainerMenu {
    private final BlockPos blockPos;

    public StageBoxSpeakerMenu(int containerId, Inventory inventory, RegistryFriendlyByteBuf buffer) {
        // Must read exactly what open wrote into the extra data, which is one block position.
        this(containerId, inventory, buffer.readBlockPos());
    }

    public StageBoxSpeakerMenu(int containerId, Inventory inventory, BlockPos blockPos) {
        super(StageBox.STAGEBOX_SPEAKER_MENU.get(), containerId);
        this.blockPos = blockPos;
    }

    public BlockPos getBlockPos() { return blockPos; }

    @Override
    public boolean stillValid(Player player) { return stillValid(player, blockPos, StageBox.STAGEBOX_SPEAKER.get()); }

    /** The block is still there and the player within 8 blocks of it. */
    public static boolean stillValid(Player player, BlockPos pos, Block block) {
        // Compared squared: 64.0 is 8 * 8, measured to the block's centre.
        return player.level().getBlockState(pos).is(block) && player.distanceToSqr(Vec3.atCenterOf(pos)) <= 64.0;
    }

    /** Opens a menu of the block at pos; the client's menu reads the position back from the extra data. */
    public static InteractionResult open(Level level, Player player, BlockPos pos, String title, MenuConstructor menu) {
        if (!level.isClientSide) {
            // Only the server opens the menu. The position written here is what the client
            // constructor reads back.
            player.openMenu(new SimpleMenuProvider(menu, Component.literal(title)), buffer -> buffer.writeBlockPos(pos));
        }
        // Returns SUCCESS on the client and CONSUME on the server.
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) { return ItemStack.EMPTY; }

    /** The speaker at speakerPos when the player has exactly that speaker's menu open; null otherwise. */
    public static StageBoxSpeakerBlockEntity getOpenSpeaker(ServerPlayer player, BlockPos speakerPos) {
        // A null player also yields null, so callers need only one null check.
        return player != null && player.containerMenu instanceof StageBoxSpeakerMenu menu && menu.blockPos.equals(speakerPos)
                && player.level().getBlockEntity(speakerPos) instanceof StageBoxSpeakerBlockEntity speaker ? speaker : null;
    }
}
