package com.example.stagebox.network;

import net.minecraft.network.FriendlyByteBuf;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record SpeakerSmokeMachineListRequestPacket() {
    public static void encode(SpeakerSmokeMachineListRequestPacket packet, FriendlyByteBuf buffer) {}

    public static SpeakerSmokeMachineListRequestPacket decode(FriendlyByteBuf buffer) { return new SpeakerSmokeMachineListRequestPacket(); }

    public static void handle(SpeakerSmokeMachineListRequestPacket packet, IPayloadContext context) {}
}
