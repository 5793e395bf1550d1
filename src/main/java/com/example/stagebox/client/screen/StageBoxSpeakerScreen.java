package com.example.stagebox.client.screen;

import com.example.stagebox.menu.StageBoxSpeakerMenu;
import java.util.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

/** Holds the newest device list of each kind sent for this speaker. */
public class StageBoxSpeakerScreen extends AbstractContainerScreen<StageBoxSpeakerMenu> {
    private final Map<Class<?>, Record> deviceLists = new HashMap<>();

    public StageBoxSpeakerScreen(StageBoxSpeakerMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    public void setDeviceList(Record list) { deviceLists.put(list.getClass(), list); }

    public <T extends Record> T getDeviceList(Class<T> type) { return type.cast(deviceLists.get(type)); }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {}
}
