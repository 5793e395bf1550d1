// Stand-in.
package net.neoforged.neoforge.network;
import net.minecraft.client.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;
import net.neoforged.neoforge.network.registration.*;
/** Stand-in: the process's one client is joined to Minecraft.loopbackPlayer; nobody else receives anything. */
public class PacketDistributor {
    /**
     * Delivery happens synchronously on the caller's thread, not over a network.
     */
    public static void sendToServer(CustomPacketPayload payload) {
        if (Minecraft.getInstance().loopbackPlayer != null) PayloadRegistrar.deliver(payload, PacketFlow.SERVERBOUND, Minecraft.getInstance().loopbackPlayer);
    }
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
        if (player != null && player == Minecraft.getInstance().loopbackPlayer) PayloadRegistrar.deliver(payload, PacketFlow.CLIENTBOUND, Minecraft.getInstance().player);
    }
    public static void sendToPlayersInDimension(ServerLevel level, CustomPacketPayload payload) { level.players().forEach(player -> sendToPlayer(player, payload)); }
}
