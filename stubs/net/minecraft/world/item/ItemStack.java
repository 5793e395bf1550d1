// Stand-in.
package net.minecraft.world.item;
public record ItemStack(Item getItem) {
    /**
     * getItem gives null for EMPTY here; Minecraft's empty stack reports air.
     */
    public static final ItemStack EMPTY = new ItemStack((Item) null);
    public ItemStack(net.minecraft.world.level.ItemLike item) { this(item.asItem()); }
}
