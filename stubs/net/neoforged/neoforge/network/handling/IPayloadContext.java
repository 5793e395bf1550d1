// Stand-in.
package net.neoforged.neoforge.network.handling;
import net.minecraft.network.protocol.*;
public interface IPayloadContext {
    java.util.concurrent.CompletableFuture<Void> enqueueWork(Runnable task);
    net.minecraft.world.entity.player.Player player();
    PacketFlow flow();
    void disconnect(net.minecraft.network.chat.Component reason);
}
