/*
 * Packet record without fields. Encode writes no bytes, decode builds a fresh empty record, and
 * handle performs no work at all.
 */
package com.example.stagebox.network;

import net.minecraft.network.*;
import net.neoforged.neoforge.network.handling.*;

public record SpeakerSmokeMachineListRequestPacket() {
    public static void encode(SpeakerSmokeMachineListRequestPacket packet, FriendlyByteBuf buffer) {}

    public static SpeakerSmokeMachineListRequestPacket decode(FriendlyByteBuf buffer) { return new SpeakerSmokeMachineListRequestPacket(); }

    public static void handle(SpeakerSmokeMachineListRequestPacket packet, IPayloadContext context) {}
}
