/*
 * Carries a client's change to one tracking spotlight, made through an open speaker menu, and
 * applies it on the server. encode and decode move the speaker position, the spotlight position
 * and the settings in one fixed order, with TrackingSpotlightPacketCodec handling the settings.
 * handle defers to handleOnServer on the main thread. That method checks the sender's open menu,
 * both block entities and the wire connection between them, then validates the requested target,
 * applies the settings and replies with a fresh spotlight list.
 */
package com.example.stagebox.network;

import com.example.stagebox.block.entity.StageBoxSpeakerBlockEntity;
import com.example.stagebox.block.entity.TrackingSpotlightBlockEntity;
import com.example.stagebox.menu.StageBoxSpeakerMenu;
import com.example.stagebox.speaker.StageBoxSpeakerWireNetwork;
import com.example.stagebox.spotlight.TrackingSpotlightSettings;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record SpeakerTrackingSpotlightControlPacket(BlockPos speakerPos,
                                                    BlockPos spotlightPos,
                                                    TrackingSpotlightSettings settings) {
    /**
     * The write order here must match the read order in decode, or every field after the first
     * mismatch is misread.
     */
    public static void encode(SpeakerTrackingSpotlightControlPacket packet, FriendlyByteBuf buffer) {
        buffer.writeBlockPos(packet.speakerPos);
        buffer.writeBlockPos(packet.spotlightPos);
        TrackingSpotlightPacketCodec.writeSettings(buffer, packet.settings);
    }

    public static SpeakerTrackingSpotlightControlPacket decode(FriendlyByteBuf buffer) {
        return new SpeakerTrackingSpotlightControlPacket(
                buffer.readBlockPos(),
                buffer.readBlockPos(),
                TrackingSpotlightPacketCodec.readSettings(buffer)
        );
    }

    public static void handle(SpeakerTrackingSpotlightControlPacket packet, IPayloadContext context) {
        // The cast to ServerPlayer holds because StageBoxNetwork registers this message as
        // SERVERBOUND and disconnects any other flow before this handler runs.
        context.enqueueWork(() -> handleOnServer(packet, (ServerPlayer) context.player()));
    }

    private static void handleOnServer(SpeakerTrackingSpotlightControlPacket packet, ServerPlayer player) {
        // The sender must have a StageBoxSpeakerMenu open for the exact speaker position in the
        // packet, so a client cannot address a speaker it is not viewing.
        if (player == null || !(player.containerMenu instanceof StageBoxSpeakerMenu menu)
                || !menu.getBlockPos().equals(packet.speakerPos)) {
            return;
        }
        // isLoaded is checked before the spotlight lookup, so getBlockEntity only runs for a
        // loaded position.
        if (!(player.level().getBlockEntity(packet.speakerPos) instanceof StageBoxSpeakerBlockEntity speaker)
                || !player.level().isLoaded(packet.spotlightPos)
                || !(player.level().getBlockEntity(packet.spotlightPos) instanceof TrackingSpotlightBlockEntity spotlight)) {
            return;
        }
        // Holding a spotlight at a loaded position is not enough: it must be one of the spotlights
        // that findConnectedTrackingSpotlights returns for this speaker.
        if (StageBoxSpeakerWireNetwork.findConnectedTrackingSpotlights(speaker).stream()
                .noneMatch(connected -> connected.getBlockPos().equals(packet.spotlightPos))) {
            return;
        }

        TrackingSpotlightSettings settings = packet.settings;
        UUID targetUuid = settings.selectedTargetUuid();
        String targetName = settings.selectedTargetName();
        // The target is validated only when a non-null UUID differs from the spotlight's current
        // one. A null target or an unchanged target passes as sent. For example, if the current
        // target is A and the request names B, and B is offline, in another level, dead or
        // spectating, the spotlight keeps A and A's stored name.
        if (targetUuid != null && !targetUuid.equals(spotlight.getSettings().selectedTargetUuid())) {
            ServerPlayer target = player.getServer().getPlayerList().getPlayer(targetUuid);
            if (target == null || target.serverLevel() != player.serverLevel()
                    || !target.isAlive() || target.isSpectator()) {
                targetUuid = spotlight.getSettings().selectedTargetUuid();
                targetName = spotlight.getSettings().selectedTargetName();
            } else {
                // An accepted target's name comes from the server's game profile and replaces the
                // name the client sent.
                targetName = target.getGameProfile().getName();
            }
        }
        // Only the target is corrected. All other settings are applied as the client sent them.
        TrackingSpotlightSettings validatedSettings = settings.withSelectedTarget(targetUuid, targetName);
        spotlight.applySettings(validatedSettings, packet.speakerPos, speaker.isActive());
        // The reply lets the client screen show what was actually stored, including a target that
        // was reverted.
        SpeakerTrackingSpotlightListRequestPacket.sendCurrentList(player, packet.speakerPos, speaker);
    }
}
