/*
 * Container screen bound to the LED screen menu. It adds no widgets of its own, and renderBg draws
 * nothing.
 */
package com.example.stagebox.client.screen;

import com.example.stagebox.menu.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;

public class StageLedScreenScreen extends AbstractContainerScreen<StageLedScreenMenu> {
    public StageLedScreenScreen(StageLedScreenMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {}
}
