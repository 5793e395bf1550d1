// Stand-in.
package net.minecraft.server.level;
import io.netty.buffer.*;
import java.util.*;
import java.util.function.*;
import com.mojang.authlib.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.*;
import net.minecraft.server.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public class ServerPlayer extends Player {
    private final MinecraftServer server;
    private GameType gameMode = GameType.SURVIVAL;
    private int containerCounter;
    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) { super(level, profile); this.server = server; }
    public ServerLevel serverLevel() { return (ServerLevel) level(); }
    public MinecraftServer getServer() { return server; }
    public boolean setGameMode(GameType gameMode) { this.gameMode = gameMode; return true; }
    @Override public boolean isSpectator() { return gameMode == GameType.SPECTATOR; }
    /**
     * Ids count up without wrapping and nothing is closed first; Minecraft closes the open menu,
     * cycles ids 1 to 100, and returns empty when the provider makes no menu.
     */
    @Override public OptionalInt openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
        containerMenu = provider.createMenu(++containerCounter, getInventory(), this);
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.loopbackPlayer == this) {
            RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
            extraDataWriter.accept(buffer);
            minecraft.player.containerMenu = containerMenu.getType().create(containerCounter, minecraft.player.getInventory(), buffer);
            minecraft.setScreen(MenuScreens.create(minecraft.player.containerMenu, minecraft.player.getInventory(), provider.getDisplayName()));
        }
        return OptionalInt.of(containerCounter);
    }
}
