/*
 * Lets a client with a speaker menu open ask the server for that speaker's tracking spotlight
 * list. The request carries only the speaker position. After the same menu check used by the
 * control packet, sendCurrentList builds a SpeakerTrackingSpotlightListPacket and sends it to the
 * requesting player alone. sendCurrentList is package-private because
 * SpeakerTrackingSpotlightControlPacket also calls it after applying a change.
 */
package com.example.stagebox.network;

import com.example.stagebox.block.entity.StageBoxSpeakerBlockEntity;
import com.example.stagebox.block.entity.TrackingSpotlightBlockEntity;
import com.example.stagebox.menu.StageBoxSpeakerMenu;
import com.example.stagebox.speaker.StageBoxSpeakerWireNetwork;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record SpeakerTrackingSpotlightListRequestPacket(BlockPos speakerPos) {
    public static void encode(SpeakerTrackingSpotlightListRequestPacket packet, FriendlyByteBuf buffer) {
        buffer.writeBlockPos(packet.speakerPos);
    }

    public static SpeakerTrackingSpotlightListRequestPacket decode(FriendlyByteBuf buffer) {
        return new SpeakerTrackingSpotlightListRequestPacket(buffer.readBlockPos());
    }

    public static void handle(SpeakerTrackingSpotlightListRequestPacket packet, IPayloadContext context) {
        // The work runs on the main thread through enqueueWork, where reading the level and block
        // entities is done.
        context.enqueueWork(() -> handleOnServer(packet, (ServerPlayer) context.player()));
    }

    private static void handleOnServer(SpeakerTrackingSpotlightListRequestPacket packet, ServerPlayer player) {
        // The request is ignored unless the sender's open speaker menu is for this exact position.
        if (player == null || !(player.containerMenu instanceof StageBoxSpeakerMenu menu)
                || !menu.getBlockPos().equals(packet.speakerPos)) {
            return;
        }
        // If the block at that position is no longer a speaker block entity, no reply is sent.
        if (player.level().getBlockEntity(packet.speakerPos) instanceof StageBoxSpeakerBlockEntity speaker) {
            sendCurrentList(player, packet.speakerPos, speaker);
        }
    }

    static void sendCurrentList(ServerPlayer player, BlockPos speakerPos, StageBoxSpeakerBlockEntity speaker) {
        List<SpeakerTrackingSpotlightListPacket.SpotlightSnapshot> spotlights = new ArrayList<>();
        // Spotlights are listed in the order that findConnectedTrackingSpotlights returns them.
        for (TrackingSpotlightBlockEntity spotlight : StageBoxSpeakerWireNetwork.findConnectedTrackingSpotlights(speaker)) {
            spotlights.add(new SpeakerTrackingSpotlightListPacket.SpotlightSnapshot(
                    spotlight.getBlockPos(),
                    spotlight.getSettings(),
                    spotlight.getResolvedTargetUuid(),
                    spotlight.getResolvedTargetName()
            ));
        }

        List<SpeakerTrackingSpotlightListPacket.PlayerChoice> players = new ArrayList<>();
        // Choices come only from the requester's own level and leave out dead and spectating
        // players, the same rule the control packet uses to accept a new target.
        for (ServerPlayer online : player.serverLevel().players()) {
            if (!online.isAlive() || online.isSpectator()) {
                continue;
            }
            players.add(new SpeakerTrackingSpotlightListPacket.PlayerChoice(
                    online.getUUID(),
                    online.getGameProfile().getName()
            ));
        }
        // Names are sorted ignoring case, so "alex", "Bob", "carl" stay in that order. This list
        // is not capped here; the list packet's encode writes at most 128 entries.
        players.sort(Comparator.comparing(SpeakerTrackingSpotlightListPacket.PlayerChoice::name, String.CASE_INSENSITIVE_ORDER));

        StageBoxNetwork.sendToPlayer(player, new SpeakerTrackingSpotlightListPacket(speakerPos, spotlights, players));
    }
}
