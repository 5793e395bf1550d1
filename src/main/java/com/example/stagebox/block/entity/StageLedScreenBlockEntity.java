/*
 * Holds an LED screen's text and display settings. applySettingsForGroup walks out from one screen
 * across the touching screen and part blocks, gives each screen entity found the same clamped
 * values and sends each one to clients. The fields are saved, and sent to clients, as one whole
 * tag.
 */
package com.example.stagebox.block.entity;

import com.example.stagebox.*;
import com.example.stagebox.block.*;
import com.example.stagebox.speaker.*;
import com.example.stagebox.spotlight.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.util.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

/** Screens that touch each other, with their parts, form one group with the same settings. */
public class StageLedScreenBlockEntity extends BlockEntity {
    /**
     * Length limit handed to TrackingSpotlightSettings.sanitize for screen text.
     */
    public static final int MAX_TEXT_LENGTH = 256;
    public static final int MODE_STATIC = 0;
    /**
     * Mode is clamped between these two, so 1 is also accepted although it has no constant here.
     */
    public static final int MODE_BLINK = 2;

    private String text = "";
    /**
     * 24-bit RGB, white by default.
     */
    private int colorRgb = 0xFFFFFF;
    private int mode = MODE_STATIC;
    private int speedPercent = 100;
    private int brightnessPercent = 100;
    private int textScalePercent = 100;
    private boolean screenOn = true;

    public StageLedScreenBlockEntity(BlockPos pos, BlockState state) { super(StageBox.STAGE_LED_SCREEN_BLOCK_ENTITY.get(), pos, state); }

    public String getText() { return text; }

    public int getColorRgb() { return colorRgb; }

    public int getMode() { return mode; }

    public int getSpeedPercent() { return speedPercent; }

    public int getBrightnessPercent() { return brightnessPercent; }

    public int getTextScalePercent() { return textScalePercent; }

    public boolean isScreenOn() { return screenOn; }

    public static String sanitizeText(String text) { return TrackingSpotlightSettings.sanitize(text, MAX_TEXT_LENGTH); }

    public static void applySettingsForGroup(StageLedScreenBlockEntity origin, String text, int colorRgb, int mode,
                                             int speedPercent, int brightnessPercent, int textScalePercent, boolean screenOn) {
        // The walk matches both screen and part blocks, so a group links through its upper halves
        // too; part positions have no screen entity and are skipped below.
        for (BlockPos pos : StageBoxSpeakerWireNetwork.connectedBlocks(origin.getLevel(), List.of(origin.getBlockPos()),
                state -> state.getBlock() instanceof StageLedScreenBlock || state.getBlock() instanceof StageLedScreenPartBlock)) {
            if (origin.getLevel().getBlockEntity(pos) instanceof StageLedScreenBlockEntity screen) {
                screen.text = sanitizeText(text);
                // Clamping, for example: colour -5 becomes 0, speed 5 becomes 10 and 300 becomes
                // 200, brightness 120 becomes 100, text scale 20 becomes 50.
                screen.colorRgb = Mth.clamp(colorRgb, 0, 0xFFFFFF);
                screen.mode = Mth.clamp(mode, MODE_STATIC, MODE_BLINK);
                screen.speedPercent = Mth.clamp(speedPercent, 10, 200);
                screen.brightnessPercent = Mth.clamp(brightnessPercent, 0, 100);
                screen.textScalePercent = Mth.clamp(textScalePercent, 50, 200);
                screen.screenOn = screenOn;
                // Each screen is marked changed and sent to clients on its own.
                StageBoxSpeakerBlockEntity.sync(screen);
            }
        }
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        tag.putString("Text", text);
        tag.putInt("Color", colorRgb);
        tag.putInt("Mode", mode);
        tag.putInt("Speed", speedPercent);
        tag.putInt("Brightness", brightnessPercent);
        tag.putInt("TextScale", textScalePercent);
        tag.putBoolean("ScreenOn", screenOn);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        // Loaded values are not clamped, and missing keys read as zero, empty or false, so a tag
        // without ScreenOn loads with the screen off and without Speed loads speed 0, below the
        // clamp range.
        text = tag.getString("Text");
        colorRgb = tag.getInt("Color");
        mode = tag.getInt("Mode");
        speedPercent = tag.getInt("Speed");
        brightnessPercent = tag.getInt("Brightness");
        textScalePercent = tag.getInt("TextScale");
        screenOn = tag.getBoolean("ScreenOn");
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) { return saveWithoutMetadata(registries); }

    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() { return ClientboundBlockEntityDataPacket.create(this); }
}
