/*
 * Container screen for a speaker. It shows one button per action and sends the matching packet for
 * the speaker's block position on each click. On init it asks the server for the LED screen and
 * tracking spotlight lists. The replies come back through StageBoxClientPacketHandler into
 * setDeviceList.
 */
package com.example.stagebox.client.screen;

import com.example.stagebox.menu.*;
import com.example.stagebox.network.*;
import java.util.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;

/** The speaker's buttons; holds the newest device list of each kind sent for this speaker. */
public class StageBoxSpeakerScreen extends AbstractContainerScreen<StageBoxSpeakerMenu> {
    /**
     * Keyed by the list record's class. A newer list of one kind replaces the older one, while
     * lists of different kinds are kept side by side.
     */
    private final Map<Class<?>, Record> deviceLists = new HashMap<>();

    public StageBoxSpeakerScreen(StageBoxSpeakerMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    public void setDeviceList(Record list) { deviceLists.put(list.getClass(), list); }

    /**
     * Returns null until a list of that type has arrived, because Class.cast passes null through.
     */
    public <T extends Record> T getDeviceList(Class<T> type) { return type.cast(deviceLists.get(type)); }

    @Override
    protected void init() {
        BlockPos pos = menu.getBlockPos();
        // Buttons come first in the Action enum's order (PLAY, STOP, NEXT, PREVIOUS) and are
        // labelled with the enum names.
        for (SpeakerActionPacket.Action action : SpeakerActionPacket.Action.values()) addButton(action.name(), new SpeakerActionPacket(pos, action));
        addButton("Lights on", new StageLightControlPacket(pos, true));
        addButton("Lights off", new StageLightControlPacket(pos, false));
        // The list requests go out once per init. The answers arrive later, and only while this
        // screen stays open for the same speaker.
        StageBoxNetwork.sendToServer(new SpeakerTrackingSpotlightListRequestPacket(pos));
        StageBoxNetwork.sendToServer(new SpeakerLedScreenListRequestPacket(pos));
    }

    private void addButton(String label, Object packet) {
        // Each button sits one row lower: y is 10 plus 22 for each renderable already added. For
        // example, the third button has two before it and lands at y = 54. The packet object is
        // built once here, and that same object is sent on every click.
        addRenderableWidget(Button.builder(Component.literal(label), button -> StageBoxNetwork.sendToServer(packet)).bounds(10, 10 + renderables.size() * 22, 90, 20).build());
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {}
}
