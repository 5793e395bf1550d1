// Stand-in.
package net.neoforged.neoforge.event.tick;
import net.minecraft.world.level.*;
public abstract class LevelTickEvent extends net.neoforged.bus.api.Event {
    private final Level level;
    protected LevelTickEvent(Level level) { this.level = level; }
    public Level getLevel() { return level; }
    public static class Post extends LevelTickEvent {
        /**
         * haveTime is dropped, unlike NeoForge's hasTime().
         */
        public Post(java.util.function.BooleanSupplier haveTime, Level level) { super(level); }
    }
}
