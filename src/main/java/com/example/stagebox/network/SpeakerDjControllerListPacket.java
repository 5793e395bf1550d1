package com.example.stagebox.network;

import net.minecraft.network.FriendlyByteBuf;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record SpeakerDjControllerListPacket() {
    public static void encode(SpeakerDjControllerListPacket packet, FriendlyByteBuf buffer) {}

    public static SpeakerDjControllerListPacket decode(FriendlyByteBuf buffer) { return new SpeakerDjControllerListPacket(); }

    public static void handle(SpeakerDjControllerListPacket packet, IPayloadContext context) {}
}
