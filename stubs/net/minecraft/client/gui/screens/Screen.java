// Stand-in.
package net.minecraft.client.gui.screens;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
public abstract class Screen {
    protected Minecraft minecraft;
    protected Screen(Component title) {}
    public final void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        init();
    }
    protected void init() {}
}
