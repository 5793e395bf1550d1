package com.example.stagebox.network;

import net.minecraft.network.FriendlyByteBuf;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record SpeakerPixelLightListRequestPacket() {
    public static void encode(SpeakerPixelLightListRequestPacket packet, FriendlyByteBuf buffer) {}

    public static SpeakerPixelLightListRequestPacket decode(FriendlyByteBuf buffer) { return new SpeakerPixelLightListRequestPacket(); }

    public static void handle(SpeakerPixelLightListRequestPacket packet, IPayloadContext context) {}
}
