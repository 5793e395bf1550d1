/*
 * Packet record with no fields. Encode writes nothing, decode returns a new instance, and handle
 * does nothing with it.
 */
package com.example.stagebox.network;

import net.minecraft.network.*;
import net.neoforged.neoforge.network.handling.*;

public record SpeakerSparkFountainControlPacket() {
    public static void encode(SpeakerSparkFountainControlPacket packet, FriendlyByteBuf buffer) {}

    public static SpeakerSparkFountainControlPacket decode(FriendlyByteBuf buffer) { return new SpeakerSparkFountainControlPacket(); }

    public static void handle(SpeakerSparkFountainControlPacket packet, IPayloadContext context) {}
}
