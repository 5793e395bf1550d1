// Stand-in.
package net.neoforged.neoforge.client.event;
import net.minecraft.client.color.block.*;
import net.minecraft.client.color.item.*;
import net.minecraft.world.level.*;
public abstract class RegisterColorHandlersEvent extends net.neoforged.bus.api.Event {
    public static class Block extends RegisterColorHandlersEvent {
        /**
         * Registers nothing here, unlike NeoForge.
         */
        public void register(BlockColor blockColor, net.minecraft.world.level.block.Block... blocks) {}
    }
    public static class Item extends RegisterColorHandlersEvent {
        public void register(ItemColor itemColor, ItemLike... items) {}
    }
}
