package com.example.stagebox.network;

import com.example.stagebox.spotlight.*;

import java.util.*;

import net.minecraft.network.*;

public final class TrackingSpotlightPacketCodec {

    /**
     * The field order here (enabled, target UUID, target name) must match readSettings exactly.
     */
    public static void writeSettings(FriendlyByteBuf buffer, TrackingSpotlightSettings settings) {
        buffer.writeBoolean(settings.enabled());
        writeNullableUuid(buffer, settings.selectedTargetUuid());
        // Names longer than MAX_TARGET_NAME_LENGTH make writeUtf throw, and readSettings rejects
        // them with the same limit.
        buffer.writeUtf(settings.selectedTargetName(), TrackingSpotlightSettings.MAX_TARGET_NAME_LENGTH);
    }

    public static TrackingSpotlightSettings readSettings(FriendlyByteBuf buffer) {
        // Java evaluates constructor arguments left to right, which keeps the reads in the same
        // order as the writes.
        return new TrackingSpotlightSettings(buffer.readBoolean(), readNullableUuid(buffer),
                buffer.readUtf(TrackingSpotlightSettings.MAX_TARGET_NAME_LENGTH));
    }

    public static void writeNullableUuid(FriendlyByteBuf buffer, UUID uuid) {
        // A presence flag comes first. A null UUID costs one false byte, while a present one is
        // followed by its 16 bytes.
        buffer.writeBoolean(uuid != null);
        if (uuid != null) {
            buffer.writeUUID(uuid);
        }
    }

    public static UUID readNullableUuid(FriendlyByteBuf buffer) { return buffer.readBoolean() ? buffer.readUUID() : null; }
}
