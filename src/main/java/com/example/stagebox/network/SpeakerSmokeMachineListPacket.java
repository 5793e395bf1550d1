/*
 * Packet record with no fields. Encode writes nothing, decode returns a new instance, and handle
 * ignores the packet.
 */
package com.example.stagebox.network;

import net.minecraft.network.*;
import net.neoforged.neoforge.network.handling.*;

public record SpeakerSmokeMachineListPacket() {
    public static void encode(SpeakerSmokeMachineListPacket packet, FriendlyByteBuf buffer) {}

    public static SpeakerSmokeMachineListPacket decode(FriendlyByteBuf buffer) { return new SpeakerSmokeMachineListPacket(); }

    public static void handle(SpeakerSmokeMachineListPacket packet, IPayloadContext context) {}
}
