/*
 * Packet record without fields. Encode writes no bytes, decode makes a fresh empty record, and
 * handle takes no action.
 */
package com.example.stagebox.network;

import net.minecraft.network.*;
import net.neoforged.neoforge.network.handling.*;

public record SpeakerPixelLightListRequestPacket() {
    public static void encode(SpeakerPixelLightListRequestPacket packet, FriendlyByteBuf buffer) {}

    public static SpeakerPixelLightListRequestPacket decode(FriendlyByteBuf buffer) { return new SpeakerPixelLightListRequestPacket(); }

    public static void handle(SpeakerPixelLightListRequestPacket packet, IPayloadContext context) {}
}
