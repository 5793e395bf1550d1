/*
 * Packet record without fields. Encode writes no bytes, decode builds a fresh empty record, and
 * handle performs no work at all.
 */
package com.example.stagebox.network;

import net.minecraft.network.*;
import net.neoforged.neoforge.network.handling.*;

public record SpeakerSparkFountainListRequestPacket() {
    public static void encode(SpeakerSparkFountainListRequestPacket packet, FriendlyByteBuf buffer) {}

    public static SpeakerSparkFountainListRequestPacket decode(FriendlyByteBuf buffer) { return new SpeakerSparkFountainListRequestPacket(); }

    public static void handle(SpeakerSparkFountainListRequestPacket packet, IPayloadContext context) {}
}
