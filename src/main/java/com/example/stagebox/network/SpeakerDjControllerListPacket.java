/*
 * Packet record with no fields. Encode writes nothing, decode returns a new empty instance, and
 * handle performs no work.
 */
package com.example.stagebox.network;

import net.minecraft.network.*;
import net.neoforged.neoforge.network.handling.*;

public record SpeakerDjControllerListPacket() {
    public static void encode(SpeakerDjControllerListPacket packet, FriendlyByteBuf buffer) {}

    public static SpeakerDjControllerListPacket decode(FriendlyByteBuf buffer) { return new SpeakerDjControllerListPacket(); }

    public static void handle(SpeakerDjControllerListPacket packet, IPayloadContext context) {}
}
