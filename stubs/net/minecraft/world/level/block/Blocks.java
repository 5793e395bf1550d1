// Stand-in.
package net.minecraft.world.level.block;
public class Blocks {
    public static final Block AIR = new Block(net.minecraft.world.level.block.state.BlockBehaviour.Properties.of());
}
