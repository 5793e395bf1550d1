/*
 * Packet record with no fields. Encode writes no bytes, decode reads none and returns a new
 * instance, and handle takes no action.
 */
package com.example.stagebox.network;

import net.minecraft.network.*;
import net.neoforged.neoforge.network.handling.*;

public record PixelLightGroupStatePacket() {
    public static void encode(PixelLightGroupStatePacket packet, FriendlyByteBuf buffer) {}

    public static PixelLightGroupStatePacket decode(FriendlyByteBuf buffer) { return new PixelLightGroupStatePacket(); }

    public static void handle(PixelLightGroupStatePacket packet, IPayloadContext context) {}
}
