/*
 * Routes device-list packets that arrive on the client to the speaker screen. Both handlers pass
 * the list together with its speaker position to showList.
 */
package com.example.stagebox.client;

import com.example.stagebox.client.screen.*;
import com.example.stagebox.network.*;
import net.minecraft.client.*;
import net.minecraft.core.*;

public final class StageBoxClientPacketHandler {
    public static void handleTrackingSpotlightList(SpeakerTrackingSpotlightListPacket packet) { showList(packet.speakerPos(), packet); }

    public static void handleLedScreenList(SpeakerLedScreenListPacket packet) { showList(packet.speakerPos(), packet); }

    private static void showList(BlockPos speakerPos, Record list) {
        // The list is dropped unless the open screen is a speaker screen whose menu has the same
        // block position. A list for another speaker, or one that arrives after the screen closed,
        // changes nothing.
        if (Minecraft.getInstance().screen instanceof StageBoxSpeakerScreen screen && screen.getMenu().getBlockPos().equals(speakerPos)) {
            screen.setDeviceList(list);
        }
    }
}
