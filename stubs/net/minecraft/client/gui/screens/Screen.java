// Stand-in.
package net.minecraft.client.gui.screens;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.network.chat.*;
public abstract class Screen {
    protected Minecraft minecraft;
    public final List<Object> renderables = new ArrayList<>();
    protected Screen(Component title) {}
    /**
     * Drops the size; Minecraft stores width and height.
     */
    public final void init(Minecraft minecraft, int width, int height) { this.minecraft = minecraft; rebuildWidgets(); }
    protected void init() {}
    protected <T> T addRenderableWidget(T widget) { renderables.add(widget); return widget; }
    protected void rebuildWidgets() { renderables.clear(); init(); }
}
