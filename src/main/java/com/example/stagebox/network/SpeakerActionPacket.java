/*
 * Carries one playback command from a speaker screen button to the server. On the server, the
 * command reaches the speaker only when the sender has that speaker's menu open.
 */
package com.example.stagebox.network;

import com.example.stagebox.block.entity.*;
import com.example.stagebox.menu.*;

import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.neoforged.neoforge.network.handling.*;

public record SpeakerActionPacket(BlockPos speakerPos, Action action) {
    public enum Action {
        PLAY, STOP, NEXT, PREVIOUS
    }

    public static void encode(SpeakerActionPacket packet, FriendlyByteBuf buffer) {
        buffer.writeBlockPos(packet.speakerPos);
        // writeEnum sends the ordinal, so reordering Action would change what each received value
        // means.
        buffer.writeEnum(packet.action);
    }

    public static SpeakerActionPacket decode(FriendlyByteBuf buffer) {
        return new SpeakerActionPacket(buffer.readBlockPos(), buffer.readEnum(Action.class));
    }

    public static void handle(SpeakerActionPacket packet, IPayloadContext context) {
        // enqueueWork defers the block entity access onto the main game thread instead of the
        // network thread.
        context.enqueueWork(() -> {
            // This is null unless the sender's open menu is this speaker's and a speaker block
            // entity is at the position. In that case a stale or stray packet does nothing.
            StageBoxSpeakerBlockEntity speaker = StageBoxSpeakerMenu.getOpenSpeaker((ServerPlayer) context.player(), packet.speakerPos);
            if (speaker != null) {
                switch (packet.action) {
                    case PLAY -> speaker.play();
                    case STOP -> speaker.stop();
                    // NEXT and PREVIOUS share skip, differing only in the step: +1 or -1.
                    case NEXT -> speaker.skip(1);
                    case PREVIOUS -> speaker.skip(-1);
                }
            }
        });
    }
}
