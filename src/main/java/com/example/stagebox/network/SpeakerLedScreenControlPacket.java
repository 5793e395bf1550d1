/*
 * Switches one LED screen on or off from a speaker's screen. The server acts only when the sender
 * has that speaker's menu open and the screen is wired to the speaker. Afterwards it sends the
 * sender an updated LED screen list.
 */
package com.example.stagebox.network;

import com.example.stagebox.block.entity.*;
import com.example.stagebox.menu.*;
import com.example.stagebox.speaker.*;

import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.neoforged.neoforge.network.handling.*;

public record SpeakerLedScreenControlPacket(BlockPos speakerPos, BlockPos screenPos, boolean screenOn) {
    public static void encode(SpeakerLedScreenControlPacket packet, FriendlyByteBuf buffer) {
        buffer.writeBlockPos(packet.speakerPos);
        buffer.writeBlockPos(packet.screenPos);
        buffer.writeBoolean(packet.screenOn);
    }

    public static SpeakerLedScreenControlPacket decode(FriendlyByteBuf buffer) {
        return new SpeakerLedScreenControlPacket(buffer.readBlockPos(), buffer.readBlockPos(), buffer.readBoolean());
    }

    public static void handle(SpeakerLedScreenControlPacket packet, IPayloadContext context) {
        context.enqueueWork(() -> {
            ServerPlayer player = (ServerPlayer) context.player();
            // findConnectedAt returns null if getOpenSpeaker did, or if no wired LED screen sits
            // at screenPos. A client can therefore only reach screens wired to the speaker whose
            // menu it holds.
            StageLedScreenBlockEntity screen = StageBoxSpeakerWireNetwork.findConnectedAt(
                    StageBoxSpeakerMenu.getOpenSpeaker(player, packet.speakerPos), StageLedScreenBlockEntity.class, packet.screenPos);
            if (screen != null) {
                // The screen's current text, colour, mode, speed, brightness and text scale are
                // passed back unchanged, so only the on flag comes from the packet.
                StageLedScreenBlockEntity.applySettingsForGroup(screen, screen.getText(), screen.getColorRgb(), screen.getMode(),
                        screen.getSpeedPercent(), screen.getBrightnessPercent(), screen.getTextScalePercent(), packet.screenOn);
                // The reply goes only to the sender, so its open speaker screen shows the new on
                // state.
                SpeakerLedScreenListRequestPacket.sendCurrentList(player, packet.speakerPos);
            }
        });
    }
}
