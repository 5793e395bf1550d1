package com.example.stagebox.network;

import net.minecraft.network.FriendlyByteBuf;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record SpeakerSmokeMachineControlPacket() {
    public static void encode(SpeakerSmokeMachineControlPacket packet, FriendlyByteBuf buffer) {}

    public static SpeakerSmokeMachineControlPacket decode(FriendlyByteBuf buffer) { return new SpeakerSmokeMachineControlPacket(); }

    public static void handle(SpeakerSmokeMachineControlPacket packet, IPayloadContext context) {}
}
