// Stand-in.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
public abstract class Level implements LevelAccessor, BlockAndTintGetter {
    public final boolean isClientSide;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final HolderLookup.Provider registries = new HolderLookup.Provider() {};
    protected Level(boolean isClientSide) { this.isClientSide = isClientSide; }
    public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    public boolean isLoaded(BlockPos pos) { return true; } // no chunks here: every block stays in memory
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    /**
     * Unlike Minecraft, this stub ignores the flags argument and always runs onRemove, onPlace and
     * the six neighbor notifications. In Minecraft, flag bit 1 gates neighbor updates and bit 2
     * gates sending the change to clients.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        if (old.equals(state)) return false;
        states.put(pos, state);
        BlockEntity kept = blockEntities.get(pos);
        if (kept != null && !old.is(state.getBlock())) {
            blockEntities.remove(pos);
            kept = null;
        }
        old.onRemove(this, pos, state, false);
        if (kept != null) kept.setBlockState(state);
        else if (state.getBlock() instanceof EntityBlock block && getBlockState(pos).equals(state)) {
            BlockEntity created = block.newBlockEntity(pos, state);
            if (created.getType().isValid(state)) {
                created.setLevel(this);
                blockEntities.put(pos, created);
            }
        }
        state.onPlace(this, pos, old, false);
        for (Direction direction : Direction.values()) getBlockState(pos.relative(direction)).handleNeighborChanged(this, pos.relative(direction), state.getBlock(), pos, false);
        return true;
    }
    public boolean removeBlock(BlockPos pos, boolean isMoving) { return setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL); }
    /**
     * Does nothing in this stub, whereas Minecraft's server level sends the changed block to the
     * clients watching it.
     */
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
    public HolderLookup.Provider registryAccess() { return registries; }
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    public List<? extends Player> players() { return entities.stream().filter(Player.class::isInstance).map(Player.class::cast).toList(); }
    public Player getPlayerByUUID(UUID uuid) { return players().stream().filter(player -> player.getUUID().equals(uuid)).findFirst().orElse(null); }
}
