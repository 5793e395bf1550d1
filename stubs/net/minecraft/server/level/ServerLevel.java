// Stand-in.
package net.minecraft.server.level;
import java.util.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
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
    /**
     * Copies the update tag straight into the client's block entity; Minecraft sends it over the
     * network to players watching the chunk.
     */
    @Override public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        if (clientLevel != null && clientLevel.getBlockEntity(pos) != null && getBlockEntity(pos).getUpdatePacket() instanceof ClientboundBlockEntityDataPacket packet) {
            clientLevel.getBlockEntity(pos).handleUpdateTag(packet.getTag(), registryAccess());
        }
    }
}
