/*
 * Packet record with no fields. Encode writes nothing, decode returns a new instance, and handle
 * ignores the packet.
 */
package com.example.stagebox.network;

import net.minecraft.network.*;
import net.neoforged.neoforge.network.handling.*;

public record SpeakerPixelLightListPacket() {
    public static void encode(SpeakerPixelLightListPacket packet, FriendlyByteBuf buffer) {}

    public static SpeakerPixelLightListPacket decode(FriendlyByteBuf buffer) { return new SpeakerPixelLightListPacket(); }

    public static void handle(SpeakerPixelLightListPacket packet, IPayloadContext context) {}
}
