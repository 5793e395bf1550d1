// Stand-in.
package net.minecraft.server.level;
import java.util.List;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
public class ServerLevel extends Level {
    private final MinecraftServer server;
    /** Stand-in only: the joined client's copy of this level; block changes and updates are mirrored to it. */
    public ClientLevel clientLevel;
    public ServerLevel(MinecraftServer server) { super(false); this.server = server; server.levels.add(this); }
    public MinecraftServer getServer() { return server; }
    @Override public List<ServerPlayer> players() { return super.players().stream().map(ServerPlayer.class::cast).toList(); }
    @Override public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        if (clientLevel != null) clientLevel.setBlock(pos, state, flags);
        return super.setBlock(pos, state, flags);
    }
    @Override public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        if (clientLevel != null && clientLevel.getBlockEntity(pos) != null && getBlockEntity(pos).getUpdatePacket() instanceof ClientboundBlockEntityDataPacket packet) {
            clientLevel.getBlockEntity(pos).handleUpdateTag(packet.getTag(), registryAccess());
        }
    }
}
