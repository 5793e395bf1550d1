/*
 * Server-to-client list of the LED screens wired to a speaker. Each entry gives a screen's
 * position, text and on flag. Decoding runs on the client and hands the list to the open speaker
 * screen.
 */
package com.example.stagebox.network;

import com.example.stagebox.block.entity.*;
import com.example.stagebox.client.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.network.*;
import net.neoforged.neoforge.network.handling.*;

public record SpeakerLedScreenListPacket(BlockPos speakerPos, List<SpeakerLedScreenListPacket.ScreenSnapshot> screens) {
    /**
     * Upper bound on entries, applied both when writing and when reading.
     */
    private static final int MAX_SCREENS = 256;

    public static void encode(SpeakerLedScreenListPacket packet, FriendlyByteBuf buffer) {
        buffer.writeBlockPos(packet.speakerPos);
        // Capped like the spotlight list: entries past the cap are dropped, and decode reads no more.
        List<ScreenSnapshot> screens = packet.screens.subList(0, Math.min(packet.screens.size(), MAX_SCREENS));
        buffer.writeVarInt(screens.size());
        for (ScreenSnapshot screen : screens) {
            buffer.writeBlockPos(screen.pos);
            // Text longer than the block entity's maximum makes writeUtf throw. readUtf uses the
            // same limit, so longer incoming text is rejected.
            buffer.writeUtf(screen.text, StageLedScreenBlockEntity.MAX_TEXT_LENGTH);
            buffer.writeBoolean(screen.screenOn);
        }
    }

    public static SpeakerLedScreenListPacket decode(FriendlyByteBuf buffer) {
        BlockPos speakerPos = buffer.readBlockPos();
        List<ScreenSnapshot> screens = new ArrayList<>();
        // The count is clamped before the loop. For example, a claimed 1000 reads only 256
        // entries, and a claimed 0 yields an empty list.
        for (int i = Math.min(buffer.readVarInt(), MAX_SCREENS); i > 0; i--) {
            screens.add(new ScreenSnapshot(buffer.readBlockPos(), buffer.readUtf(StageLedScreenBlockEntity.MAX_TEXT_LENGTH), buffer.readBoolean()));
        }
        return new SpeakerLedScreenListPacket(speakerPos, screens);
    }

    public static void handle(SpeakerLedScreenListPacket packet, IPayloadContext context) {
        // Deferred to the client's main thread before the screen is touched.
        context.enqueueWork(() -> StageBoxClientPacketHandler.handleLedScreenList(packet));
    }

    /**
     * One screen's state as shown in the list. It is a copy, so later changes to the block entity
     * are not reflected.
     */
    public record ScreenSnapshot(BlockPos pos, String text, boolean screenOn) {}
}
