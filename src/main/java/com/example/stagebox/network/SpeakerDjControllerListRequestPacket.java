/*
 * Packet record without fields. Encode writes no bytes, decode builds a new empty instance, and
 * handle does nothing with the packet.
 */
package com.example.stagebox.network;

import net.minecraft.network.*;
import net.neoforged.neoforge.network.handling.*;

public record SpeakerDjControllerListRequestPacket() {
    public static void encode(SpeakerDjControllerListRequestPacket packet, FriendlyByteBuf buffer) {}

    public static SpeakerDjControllerListRequestPacket decode(FriendlyByteBuf buffer) { return new SpeakerDjControllerListRequestPacket(); }

    public static void handle(SpeakerDjControllerListRequestPacket packet, IPayloadContext context) {}
}
