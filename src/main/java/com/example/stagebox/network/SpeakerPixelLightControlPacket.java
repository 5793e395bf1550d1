/*
 * Packet record with no fields. Encode and decode move no bytes, and handle ignores the packet and
 * its context.
 */
package com.example.stagebox.network;

import net.minecraft.network.*;
import net.neoforged.neoforge.network.handling.*;

public record SpeakerPixelLightControlPacket() {
    public static void encode(SpeakerPixelLightControlPacket packet, FriendlyByteBuf buffer) {}

    public static SpeakerPixelLightControlPacket decode(FriendlyByteBuf buffer) { return new SpeakerPixelLightControlPacket(); }

    public static void handle(SpeakerPixelLightControlPacket packet, IPayloadContext context) {}
}
