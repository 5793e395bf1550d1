/*
 * Holds a speaker's playback state: the playing flag, track, lights flag and last error. Each
 * change ends in setPlayback or setLightsEnabled, which store the fields, queue a device sync and
 * send the data to clients; setPlayback also mirrors the playing flag into the block's ACTIVE
 * state. Syncs wait in a static per-level map until processPendingDevicePlaybackSyncs drains it.
 */
package com.example.stagebox.block.entity;

import com.example.stagebox.*;
import com.example.stagebox.block.*;
import com.example.stagebox.speaker.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

/** Playback changes are queued and passed to the wired devices on the level tick. */
public class StageBoxSpeakerBlockEntity extends BlockEntity {
    /**
     * Keyed weakly by level, so a level that is no longer referenced drops its pending set; shared
     * by every speaker.
     */
    private static final Map<Level, Set<BlockPos>> PENDING_DEVICE_PLAYBACK_SYNCS = new WeakHashMap<>();

    private boolean active;
    /**
     * Empty until a first track is chosen; lastError is empty when there is no error.
     */
    private String trackName = "";
    private boolean lightsEnabled = true;
    private String lastError = "";

    public StageBoxSpeakerBlockEntity(BlockPos pos, BlockState state) { super(StageBox.STAGEBOX_SPEAKER_BLOCK_ENTITY.get(), pos, state); }

    public boolean isActive() { return active; }

    public String getTrackName() { return trackName; }

    public boolean isLightsEnabled() { return lightsEnabled; }

    public String getLastError() { return lastError; }

    /** Plays the current track, or the first one when the current is no longer in the folder. */
    public void play() { changeTrack(0, true); }

    public void stop() { setPlayback(false, trackName, lastError); }

    /** Steps to the next (1) or previous (-1) track with wrap-around, keeping playing or stopped. */
    public void skip(int step) { changeTrack(step, active); }

    /**
     * Picks by position in the folder list. With tracks a, b, c and current c, step 1 gives
     * floorMod(3, 3) = 0, so a; with current a, step -1 gives floorMod(-1, 3) = 2, so c. A current
     * track not in the list goes to the last track for a negative step and to the first otherwise.
     */
    private void changeTrack(int step, boolean play) {
        List<String> tracks = StageBoxMusicLibrary.listTracks();
        // With no tracks the speaker stops, keeps its track name and records why.
        if (tracks.isEmpty()) {
            setPlayback(false, trackName, "No .wav tracks in the " + StageBoxMusicLibrary.MUSIC_DIRECTORY + " folder");
            return;
        }
        int index = tracks.indexOf(trackName);
        int next = index < 0 ? (step < 0 ? tracks.size() - 1 : 0) : Math.floorMod(index + step, tracks.size());
        setPlayback(play, tracks.get(next), "");
    }

    /** A client could not play the track: stop, unless the speaker has moved on since. */
    public void reportPlaybackError(String track, String message) {
        // A late report about an older track, or one after stopping, is ignored.
        if (active && trackName.equals(track)) {
            setPlayback(false, trackName, message);
        }
    }

    public void setLightsEnabled(boolean lightsEnabled) {
        this.lightsEnabled = lightsEnabled;
        queueDevicePlaybackSync(level, worldPosition);
        sync(this);
    }

    private void setPlayback(boolean active, String trackName, String lastError) {
        this.active = active;
        this.trackName = trackName;
        this.lastError = lastError;
        // The block state is rewritten only when ACTIVE differs, so an unchanged state causes no
        // block update.
        if (level != null && getBlockState().getValue(StageBoxSpeakerBlock.ACTIVE) != active) {
            level.setBlock(worldPosition, getBlockState().setValue(StageBoxSpeakerBlock.ACTIVE, active), Block.UPDATE_ALL);
        }
        queueDevicePlaybackSync(level, worldPosition);
        sync(this);
    }

    public static void sync(BlockEntity blockEntity) {
        // setChanged marks the entity for saving; sending a block update with the same old and new
        // state makes clients receive the update packet below.
        blockEntity.setChanged();
        if (blockEntity.getLevel() != null) {
            blockEntity.getLevel().sendBlockUpdated(blockEntity.getBlockPos(), blockEntity.getBlockState(), blockEntity.getBlockState(), Block.UPDATE_CLIENTS);
        }
    }

    public static void queueDevicePlaybackSync(Level level, BlockPos pos) {
        StageBoxSpeakerWireNetwork.queue(PENDING_DEVICE_PLAYBACK_SYNCS, level, pos);
    }

    public static void processPendingDevicePlaybackSyncs(Level level) {
        // remove both reads and clears this level's set; null means nothing is queued.
        Set<BlockPos> speakers = PENDING_DEVICE_PLAYBACK_SYNCS.remove(level);
        if (speakers != null) {
            StageBoxSpeakerWireNetwork.refreshDevices(level, speakers);
        }
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        tag.putBoolean("Active", active);
        tag.putString("Track", trackName);
        tag.putBoolean("LightsEnabled", lightsEnabled);
        tag.putString("LastError", lastError);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        // Missing keys read as false or empty, so a tag without LightsEnabled loads with lights
        // off, not the field's default of on.
        active = tag.getBoolean("Active");
        trackName = tag.getString("Track");
        lightsEnabled = tag.getBoolean("LightsEnabled");
        lastError = tag.getString("LastError");
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) { return saveWithoutMetadata(registries); }

    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() { return ClientboundBlockEntityDataPacket.create(this); }
}
