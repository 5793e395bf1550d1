/*
 * Turns a speaker's lights flag on or off from its screen. The server applies the flag only when
 * the sender has that speaker's menu open.
 */
package com.example.stagebox.network;

import com.example.stagebox.block.entity.*;
import com.example.stagebox.menu.*;

import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.neoforged.neoforge.network.handling.*;

public record StageLightControlPacket(BlockPos speakerPos, boolean enabled) {
    public static void encode(StageLightControlPacket packet, FriendlyByteBuf buffer) {
        buffer.writeBlockPos(packet.speakerPos);
        buffer.writeBoolean(packet.enabled);
    }

    public static StageLightControlPacket decode(FriendlyByteBuf buffer) {
        return new StageLightControlPacket(buffer.readBlockPos(), buffer.readBoolean());
    }

    public static void handle(StageLightControlPacket packet, IPayloadContext context) {
        context.enqueueWork(() -> {
            // Null when the sender's open menu is not this speaker's, so the packet is then
            // ignored.
            StageBoxSpeakerBlockEntity speaker = StageBoxSpeakerMenu.getOpenSpeaker((ServerPlayer) context.player(), packet.speakerPos);
            if (speaker != null) {
                speaker.setLightsEnabled(packet.enabled);
            }
        });
    }
}
