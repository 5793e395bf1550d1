/*
 * Packet record with no fields. Encode writes nothing, decode returns a new instance, and handle
 * ignores the packet.
 */
package com.example.stagebox.network;

import net.minecraft.network.*;
import net.neoforged.neoforge.network.handling.*;

public record SpeakerSparkFountainListPacket() {
    public static void encode(SpeakerSparkFountainListPacket packet, FriendlyByteBuf buffer) {}

    public static SpeakerSparkFountainListPacket decode(FriendlyByteBuf buffer) { return new SpeakerSparkFountainListPacket(); }

    public static void handle(SpeakerSparkFountainListPacket packet, IPayloadContext context) {}
}
