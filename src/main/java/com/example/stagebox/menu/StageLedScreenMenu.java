/*
 * Slotless menu tied to one LED screen block position. It is built from the position directly on
 * the server, or from the opening buffer on the client.
 */
package com.example.stagebox.menu;

import com.example.stagebox.*;

import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

public class StageLedScreenMenu extends AbstractContainerMenu {
    private final BlockPos blockPos;

    /**
     * Reads the block position written into the menu's opening data. That write and this read must
     * stay in the same order.
     */
    public StageLedScreenMenu(int containerId, Inventory inventory, RegistryFriendlyByteBuf buffer) {
        this(containerId, inventory, buffer.readBlockPos());
    }

    public StageLedScreenMenu(int containerId, Inventory inventory, BlockPos blockPos) {
        super(StageBox.STAGE_LED_SCREEN_MENU.get(), containerId);
        this.blockPos = blockPos;
    }

    public BlockPos getBlockPos() { return blockPos; }

    /**
     * The menu closes once the block there is no longer an LED screen, or once the player's
     * squared distance to its centre exceeds 64, which is 8 blocks.
     */
    @Override
    public boolean stillValid(Player player) { return StageBoxSpeakerMenu.stillValid(player, blockPos, StageBox.STAGE_LED_SCREEN.get()); }

    /**
     * There are no slots, so shift-clicking never moves an item.
     */
    @Override
    public ItemStack quickMoveStack(Player player, int index) { return ItemStack.EMPTY; }
}
