/*
 * Client request for the LED screen list of a speaker. The server replies to the requesting player
 * only, and only while that player has that speaker's menu open.
 */
package com.example.stagebox.network;

import com.example.stagebox.block.entity.*;
import com.example.stagebox.menu.*;
import com.example.stagebox.speaker.*;

import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.neoforged.neoforge.network.handling.*;

public record SpeakerLedScreenListRequestPacket(BlockPos speakerPos) {
    public static void encode(SpeakerLedScreenListRequestPacket packet, FriendlyByteBuf buffer) { buffer.writeBlockPos(packet.speakerPos); }

    public static SpeakerLedScreenListRequestPacket decode(FriendlyByteBuf buffer) {
        return new SpeakerLedScreenListRequestPacket(buffer.readBlockPos());
    }

    public static void handle(SpeakerLedScreenListRequestPacket packet, IPayloadContext context) {
        // Runs the lookup on the main server thread.
        context.enqueueWork(() -> sendCurrentList((ServerPlayer) context.player(), packet.speakerPos));
    }

    /**
     * Also called by SpeakerLedScreenControlPacket after a change. It sends nothing when
     * getOpenSpeaker returns null.
     */
    static void sendCurrentList(ServerPlayer player, BlockPos speakerPos) {
        StageBoxSpeakerBlockEntity speaker = StageBoxSpeakerMenu.getOpenSpeaker(player, speakerPos);
        if (speaker != null) {
            // Every LED screen wired to the speaker is listed in findConnected's order. An empty
            // list is still sent when none are wired.
            StageBoxNetwork.sendToPlayer(player, new SpeakerLedScreenListPacket(speakerPos,
                    StageBoxSpeakerWireNetwork.findConnected(speaker, StageLedScreenBlockEntity.class).stream()
                            .map(screen -> new SpeakerLedScreenListPacket.ScreenSnapshot(screen.getBlockPos(), screen.getText(), screen.isScreenOn()))
                            .toList()));
        }
    }
}
