/*
 * Server-to-client snapshot of the tracking spotlights wired to a speaker, together with the
 * players that can be chosen as targets. encode writes the speaker position, a spotlight count
 * with one entry per spotlight, then a player count with one entry per player. decode reads them
 * back in the same order. Both sides cap the counts, at 256 spotlights and 128 players. The
 * compact constructors copy the lists and pass names through sanitizeTargetName, so the values
 * hold the same rules whether they were built on the server or decoded on the client. handle
 * passes the result to StageBoxClientPacketHandler on the main thread.
 */
package com.example.stagebox.network;

import com.example.stagebox.client.StageBoxClientPacketHandler;
import com.example.stagebox.spotlight.TrackingSpotlightSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record SpeakerTrackingSpotlightListPacket(BlockPos speakerPos,
                                                 List<SpeakerTrackingSpotlightListPacket.SpotlightSnapshot> spotlights,
                                                 List<SpeakerTrackingSpotlightListPacket.PlayerChoice> players) {
    /**
     * These caps bound both the number of entries written and the number read back.
     */
    private static final int MAX_SPOTLIGHTS = 256;
    private static final int MAX_PLAYERS = 128;

    /**
     * List.copyOf makes unmodifiable copies and throws NullPointerException for a null list or a
     * null element.
     */
    public SpeakerTrackingSpotlightListPacket {
        spotlights = List.copyOf(spotlights);
        players = List.copyOf(players);
    }

    public static void encode(SpeakerTrackingSpotlightListPacket packet, FriendlyByteBuf buffer) {
        buffer.writeBlockPos(packet.speakerPos);
        // Only the first entries up to the cap are written. With 300 spotlights, the count is
        // written as 256 and the last 44 are left out.
        int spotlightCount = Math.min(packet.spotlights.size(), MAX_SPOTLIGHTS);
        buffer.writeVarInt(spotlightCount);
        for (int i = 0; i < spotlightCount; i++) {
            SpotlightSnapshot spotlight = packet.spotlights.get(i);
            buffer.writeBlockPos(spotlight.pos);
            TrackingSpotlightPacketCodec.writeSettings(buffer, spotlight.settings);
            // The resolved UUID may be null, so it goes through the codec's nullable form. The
            // name is limited to MAX_TARGET_NAME_LENGTH, and writeUtf rejects a longer string.
            TrackingSpotlightPacketCodec.writeNullableUuid(buffer, spotlight.resolvedTargetUuid);
            buffer.writeUtf(spotlight.resolvedTargetName, TrackingSpotlightSettings.MAX_TARGET_NAME_LENGTH);
        }
        int playerCount = Math.min(packet.players.size(), MAX_PLAYERS);
        buffer.writeVarInt(playerCount);
        for (int i = 0; i < playerCount; i++) {
            PlayerChoice player = packet.players.get(i);
            buffer.writeUUID(player.uuid);
            buffer.writeUtf(player.name, TrackingSpotlightSettings.MAX_TARGET_NAME_LENGTH);
        }
    }

    public static SpeakerTrackingSpotlightListPacket decode(FriendlyByteBuf buffer) {
        BlockPos speakerPos = buffer.readBlockPos();
        // The count that arrives is capped again, which bounds both the ArrayList capacity and the
        // number of loop passes.
        int spotlightCount = Math.min(buffer.readVarInt(), MAX_SPOTLIGHTS);
        List<SpotlightSnapshot> spotlights = new ArrayList<>(spotlightCount);
        for (int i = 0; i < spotlightCount; i++) {
            // Java evaluates constructor arguments left to right, so the reads run as position,
            // settings, nullable UUID, name, matching the write order.
            spotlights.add(new SpotlightSnapshot(
                    buffer.readBlockPos(),
                    TrackingSpotlightPacketCodec.readSettings(buffer),
                    TrackingSpotlightPacketCodec.readNullableUuid(buffer),
                    buffer.readUtf(TrackingSpotlightSettings.MAX_TARGET_NAME_LENGTH)
            ));
        }
        int playerCount = Math.min(buffer.readVarInt(), MAX_PLAYERS);
        List<PlayerChoice> players = new ArrayList<>(playerCount);
        for (int i = 0; i < playerCount; i++) {
            // The UUID is read before the name, mirroring encode.
            players.add(new PlayerChoice(buffer.readUUID(), buffer.readUtf(TrackingSpotlightSettings.MAX_TARGET_NAME_LENGTH)));
        }
        return new SpeakerTrackingSpotlightListPacket(speakerPos, spotlights, players);
    }

    public static void handle(SpeakerTrackingSpotlightListPacket packet, IPayloadContext context) {
        context.enqueueWork(() -> StageBoxClientPacketHandler.handleTrackingSpotlightList(packet));
    }

    /**
     * One wired spotlight: its position, its stored settings, and the target UUID and name that
     * the block entity reports as resolved.
     */
    public record SpotlightSnapshot(BlockPos pos,
                                    TrackingSpotlightSettings settings,
                                    UUID resolvedTargetUuid,
                                    String resolvedTargetName) {
        public SpotlightSnapshot {
            // immutable() means a mutable BlockPos passed in cannot change the snapshot later.
            pos = pos.immutable();
            resolvedTargetName = TrackingSpotlightSettings.sanitizeTargetName(resolvedTargetName);
        }
    }

    /**
     * A player offered as a target choice, with the name sanitized in the same way as a
     * spotlight's resolved name.
     */
    public record PlayerChoice(UUID uuid, String name) {
        public PlayerChoice {
            name = TrackingSpotlightSettings.sanitizeTargetName(name);
        }
    }
}
