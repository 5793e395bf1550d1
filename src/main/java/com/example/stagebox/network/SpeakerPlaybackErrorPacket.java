/*
 * Lets a client report that it failed to play a speaker's track. The server passes the track name
 * and message to the speaker block entity at the given position.
 */
package com.example.stagebox.network;

import com.example.stagebox.block.entity.*;

import net.minecraft.core.*;
import net.minecraft.network.*;
import net.neoforged.neoforge.network.handling.*;

/** Sent by a client that could not play a speaker's track. */
public record SpeakerPlaybackErrorPacket(BlockPos speakerPos, String trackName, String message) {
    public static void encode(SpeakerPlaybackErrorPacket packet, FriendlyByteBuf buffer) {
        buffer.writeBlockPos(packet.speakerPos);
        // Both strings are capped at 256 characters. Longer values make encode throw and decode
        // reject the packet.
        buffer.writeUtf(packet.trackName, 256);
        buffer.writeUtf(packet.message, 256);
    }

    public static SpeakerPlaybackErrorPacket decode(FriendlyByteBuf buffer) {
        return new SpeakerPlaybackErrorPacket(buffer.readBlockPos(), buffer.readUtf(256), buffer.readUtf(256));
    }

    public static void handle(SpeakerPlaybackErrorPacket packet, IPayloadContext context) {
        context.enqueueWork(() -> {
            // The isLoaded check comes first, so getBlockEntity is asked only about a loaded
            // position. Unlike the speaker control packets, no open menu is required.
            if (context.player().level().isLoaded(packet.speakerPos)
                    && context.player().level().getBlockEntity(packet.speakerPos) instanceof StageBoxSpeakerBlockEntity speaker) {
                speaker.reportPlaybackError(packet.trackName, packet.message);
            }
        });
    }
}
