/*
 * Carries a client's edit of an LED screen's text, colour, mode, speed, brightness, text scale and
 * power state to the server. encode and decode move the fields in declaration order, with the text
 * limited to MAX_TEXT_LENGTH. handle defers to handleOnServer, which requires a connected player,
 * a StageLedScreenMenu open at the same position that still passes stillValid, and a
 * StageLedScreenBlockEntity there, before calling applySettingsForGroup.
 */
package com.example.stagebox.network;

import com.example.stagebox.block.entity.StageLedScreenBlockEntity;
import com.example.stagebox.menu.StageLedScreenMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record StageLedScreenSettingsPacket(BlockPos blockPos,
                                           String text,
                                           int colorRgb,
                                           int mode,
                                           int speedPercent,
                                           int brightnessPercent,
                                           int textScalePercent,
                                           boolean screenOn) {
    public static void encode(StageLedScreenSettingsPacket packet, FriendlyByteBuf buffer) {
        buffer.writeBlockPos(packet.blockPos);
        // Text is sanitized before writing and limited to MAX_TEXT_LENGTH characters, as on decode.
        buffer.writeUtf(StageLedScreenBlockEntity.sanitizeText(packet.text), StageLedScreenBlockEntity.MAX_TEXT_LENGTH);
        // The integer fields go out as VarInts, and decode reads them back in this same order.
        buffer.writeVarInt(packet.colorRgb);
        buffer.writeVarInt(packet.mode);
        buffer.writeVarInt(packet.speedPercent);
        buffer.writeVarInt(packet.brightnessPercent);
        buffer.writeVarInt(packet.textScalePercent);
        buffer.writeBoolean(packet.screenOn);
    }

    public static StageLedScreenSettingsPacket decode(FriendlyByteBuf buffer) {
        // Each read takes its place in the constructor by argument position, so the field order
        // here must match encode.
        return new StageLedScreenSettingsPacket(
                buffer.readBlockPos(),
                buffer.readUtf(StageLedScreenBlockEntity.MAX_TEXT_LENGTH),
                buffer.readVarInt(),
                buffer.readVarInt(),
                buffer.readVarInt(),
                buffer.readVarInt(),
                buffer.readVarInt(),
                buffer.readBoolean()
        );
    }

    public static void handle(StageLedScreenSettingsPacket packet, IPayloadContext context) {
        // The cast to ServerPlayer holds because this message is registered SERVERBOUND, and
        // StageBoxNetwork rejects any other flow.
        context.enqueueWork(() -> handleOnServer(packet, (ServerPlayer) context.player()));
    }

    private static void handleOnServer(StageLedScreenSettingsPacket packet, ServerPlayer player) {
        if (player == null) {
            return;
        }
        // The open menu must be an LED screen menu for this exact position. Otherwise the packet
        // is ignored.
        if (!(player.containerMenu instanceof StageLedScreenMenu menu)
                || !menu.getBlockPos().equals(packet.blockPos)) {
            return;
        }
        // The menu's own stillValid check must also pass for this player at the time the packet is
        // handled.
        if (!menu.stillValid(player)) {
            return;
        }
        if (!(player.level().getBlockEntity(packet.blockPos) instanceof StageLedScreenBlockEntity blockEntity)) {
            return;
        }

        // The text and integer values are passed as decoded. What happens to them is up to
        // applySettingsForGroup, which also receives the clicked block entity.
        StageLedScreenBlockEntity.applySettingsForGroup(
                blockEntity,
                packet.text,
                packet.colorRgb,
                packet.mode,
                packet.speedPercent,
                packet.brightnessPercent,
                packet.textScalePercent,
                packet.screenOn
        );
    }
}
