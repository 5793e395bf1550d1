package com.example.stagebox.network;

import net.minecraft.network.FriendlyByteBuf;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record SpeakerSmokeMachineListPacket() {
    public static void encode(SpeakerSmokeMachineListPacket packet, FriendlyByteBuf buffer) {}

    public static SpeakerSmokeMachineListPacket decode(FriendlyByteBuf buffer) { return new SpeakerSmokeMachineListPacket(); }

    public static void handle(SpeakerSmokeMachineListPacket packet, IPayloadContext context) {}
}
