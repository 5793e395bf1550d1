/*
 * Packet record with no fields. Encode writes nothing, decode returns a new instance, and handle
 * does nothing with it.
 */
package com.example.stagebox.network;

import net.minecraft.network.*;
import net.neoforged.neoforge.network.handling.*;

public record SpeakerSmokeMachineControlPacket() {
    public static void encode(SpeakerSmokeMachineControlPacket packet, FriendlyByteBuf buffer) {}

    public static SpeakerSmokeMachineControlPacket decode(FriendlyByteBuf buffer) { return new SpeakerSmokeMachineControlPacket(); }

    public static void handle(SpeakerSmokeMachineControlPacket packet, IPayloadContext context) {}
}
