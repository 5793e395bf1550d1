/*
 * Finds which block entities are joined to a speaker, either by touching it or through chains of
 * speaker wire blocks. It also keeps devices in step with the speakers they reach. Positions
 * queued by queueNetworkChange are held per server level until processPendingNetworkChanges takes
 * the whole batch and passes it to refreshDevices. Lookups and refreshes both go through wired,
 * which flood-fills wire blocks with connectedBlocks and then collects the block entities touching
 * the starts or any reached wire. Nothing is cached: each search reads the world again.
 */
package com.example.stagebox.speaker;

import com.example.stagebox.block.*;
import com.example.stagebox.block.entity.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

/** A device is wired to a speaker when it touches it or a chain of face-adjacent wires (any color) touching it. */
public final class StageBoxSpeakerWireNetwork {
    /**
     * Weak keys let an entry go once its level is no longer referenced elsewhere. The
     * LinkedHashSet keeps first-queued order and drops repeated positions.
     */
    private static final Map<Level, Set<BlockPos>> PENDING_NETWORK_CHANGES = new WeakHashMap<>();

    public static void queueNetworkChange(Level level, BlockPos pos) { queue(PENDING_NETWORK_CHANGES, level, pos); }

    /**
     * Null and client-side levels are ignored. immutable() stores a copy that a caller's mutable
     * position cannot change later.
     */
    public static void queue(Map<Level, Set<BlockPos>> pending, Level level, BlockPos pos) {
        if (level != null && !level.isClientSide) {
            pending.computeIfAbsent(level, key -> new LinkedHashSet<>()).add(pos.immutable());
        }
    }

    public static void processPendingNetworkChanges(Level level) {
        // remove takes the whole batch, so positions queued while refreshing wait for the next
        // call rather than joining this one.
        Set<BlockPos> changes = PENDING_NETWORK_CHANGES.remove(level);
        if (changes != null) {
            refreshDevices(level, changes);
        }
    }

    public static List<TrackingSpotlightBlockEntity> findConnectedTrackingSpotlights(StageBoxSpeakerBlockEntity speaker) {
        return findConnected(speaker, TrackingSpotlightBlockEntity.class);
    }

    public static <T> List<T> findConnected(StageBoxSpeakerBlockEntity speaker, Class<T> type) {
        // The search starts from the speaker's own position. A device touching the speaker, or
        // touching any wire in a chain touching it, is returned.
        return wired(speaker.getLevel(), List.of(speaker.getBlockPos()), type);
    }

    public static <T extends BlockEntity> T findConnectedAt(StageBoxSpeakerBlockEntity speaker, Class<T> type, BlockPos pos) {
        // A null speaker gives null. Otherwise the wired list is scanned for the first device of
        // the type whose position equals pos.
        return speaker == null ? null : findConnected(speaker, type).stream().filter(device -> device.getBlockPos().equals(pos)).findFirst().orElse(null);
    }

    /** Each device wired to the positions follows its own speakers: on while any of them plays. */
    public static void refreshDevices(Level level, Collection<BlockPos> positions) {
        // BlockEntity.class matches everything reached, including speakers themselves. Those fall
        // into neither branch below.
        for (BlockEntity device : wired(level, positions, BlockEntity.class)) {
            // The search runs again from the device itself, so a device follows every speaker it
            // is wired to, not only the ones whose change was queued.
            List<StageBoxSpeakerBlockEntity> speakers = wired(level, List.of(device.getBlockPos()), StageBoxSpeakerBlockEntity.class);
            // The first active speaker in wired order becomes the spotlight's reference position.
            StageBoxSpeakerBlockEntity playing = speakers.stream().filter(StageBoxSpeakerBlockEntity::isActive).findFirst().orElse(null);
            boolean active = playing != null;
            if (device instanceof StageLightBlockEntity light) {
                // A light needs one speaker that is both active and has lights enabled. A
                // spotlight needs only an active speaker.
                light.setActive(speakers.stream().anyMatch(speaker -> speaker.isActive() && speaker.isLightsEnabled()));
            } else if (device instanceof TrackingSpotlightBlockEntity spotlight) {
                spotlight.applySettings(spotlight.getSettings(), active ? playing.getBlockPos() : null, active);
            }
        }
    }

    /** Block entities of the type that touch the starts or the wire chains touching them. */
    private static <T> List<T> wired(Level level, Collection<BlockPos> starts, Class<T> type) {
        // The starts stay in the set, so their own neighbours are searched along with those of the
        // wires.
        Set<BlockPos> reached = new LinkedHashSet<>(starts);
        // The flood fill begins at the six neighbours of each start and follows only speaker wire
        // blocks.
        reached.addAll(connectedBlocks(level, neighbours(starts), state -> state.getBlock() instanceof SpeakerWireBlock));
        // Example: a speaker at S, a wire W east of S, and a lamp east of W. Here W is reached,
        // neighbours of {S, W} include the lamp's position, and the lamp is returned. Positions
        // seen twice are looked up once.
        return neighbours(reached).stream().distinct().map(level::getBlockEntity).filter(type::isInstance).map(type::cast).toList();
    }

    public static Set<BlockPos> connectedBlocks(Level level, Collection<BlockPos> starts, Predicate<BlockState> member) {
        Set<BlockPos> found = new LinkedHashSet<>();
        Deque<BlockPos> queue = new ArrayDeque<>(starts);
        while (!queue.isEmpty()) {
            BlockPos pos = queue.poll();
            // found.add is false for a position already seen, so each member expands only once.
            // Repeated queue entries stop here instead of looping.
            if (member.test(level.getBlockState(pos)) && found.add(pos)) {
                queue.addAll(neighbours(List.of(pos)));
            }
        }
        return found;
    }

    public static List<BlockPos> neighbours(Collection<BlockPos> positions) {
        // Each input gives six positions in Direction order. Duplicates are kept, and callers
        // remove them.
        return positions.stream().flatMap(pos -> Arrays.stream(Direction.values()).map(pos::relative)).toList();
    }
}
