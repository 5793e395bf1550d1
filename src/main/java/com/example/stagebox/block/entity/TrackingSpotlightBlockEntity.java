/*
 * Holds a tracking spotlight's settings: whether it is enabled and which player it follows.
 * applySettings stores them and lights the block while its speaker plays and the settings are
 * enabled. getResolvedTarget turns the saved UUID into a live player in this level. Settings are
 * saved and sent to clients whole.
 */
package com.example.stagebox.block.entity;

import com.example.stagebox.*;
import com.example.stagebox.block.*;
import com.example.stagebox.spotlight.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class TrackingSpotlightBlockEntity extends BlockEntity {
    /**
     * Replaced whole by applySettings and on load.
     */
    private TrackingSpotlightSettings settings = TrackingSpotlightSettings.DEFAULT;

    public TrackingSpotlightBlockEntity(BlockPos pos, BlockState state) { super(StageBox.TRACKING_SPOTLIGHT_BLOCK_ENTITY.get(), pos, state); }

    public TrackingSpotlightSettings getSettings() { return settings; }

    /** The light is on while its speaker plays and the settings allow it. */
    public void applySettings(TrackingSpotlightSettings settings, BlockPos speakerPos, boolean active) {
        this.settings = settings;
        // For example, a playing speaker with disabled settings gives lit false, so the block
        // turns off.
        boolean lit = active && settings.enabled();
        // The block state is written only when it differs; the entity is synced to clients either
        // way.
        if (level != null && getBlockState().getValue(TrackingSpotlightBlock.ACTIVE) != lit) {
            level.setBlock(worldPosition, getBlockState().setValue(TrackingSpotlightBlock.ACTIVE, lit), Block.UPDATE_ALL);
        }
        StageBoxSpeakerBlockEntity.sync(this);
    }

    /** The selected player while alive, not spectating and in this level; otherwise null. */
    public Player getResolvedTarget() {
        // No level or no saved UUID means no target; getPlayerByUUID only looks in this level.
        Player target = level == null || settings.selectedTargetUuid() == null ? null : level.getPlayerByUUID(settings.selectedTargetUuid());
        return target != null && target.isAlive() && !target.isSpectator() ? target : null;
    }

    public UUID getResolvedTargetUuid() {
        Player target = getResolvedTarget();
        return target == null ? null : target.getUUID();
    }

    public String getResolvedTargetName() {
        Player target = getResolvedTarget();
        return target == null ? "" : target.getGameProfile().getName();
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        tag.putBoolean("Enabled", settings.enabled());
        // Target is left out when no player is chosen; load reads its absence back as null.
        if (settings.selectedTargetUuid() != null) {
            tag.putUUID("Target", settings.selectedTargetUuid());
        }
        tag.putString("TargetName", settings.selectedTargetName());
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        // A missing Enabled reads as false and a missing TargetName as empty.
        settings = new TrackingSpotlightSettings(tag.getBoolean("Enabled"),
                tag.hasUUID("Target") ? tag.getUUID("Target") : null, tag.getString("TargetName"));
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) { return saveWithoutMetadata(registries); }

    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() { return ClientboundBlockEntityDataPacket.create(this); }
}
