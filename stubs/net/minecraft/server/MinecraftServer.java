// Stand-in.
package net.minecraft.server;
import java.util.*;
import java.util.function.*;
import net.minecraft.server.level.*;
import net.minecraft.server.players.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.tick.*;
public class MinecraftServer {
    public final List<ServerLevel> levels = new ArrayList<>();
    private final PlayerList playerList = new PlayerList();
    public PlayerList getPlayerList() { return playerList; }
    /**
     * Only posts each level's post-tick event; Minecraft runs a full server tick.
     */
    public void tickServer(BooleanSupplier hasTimeLeft) {
        levels.forEach(level -> NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(hasTimeLeft, level)));
    }
}
