// Stand-in.
package net.minecraft.client.gui;
/**
 * No drawing methods here; Minecraft's class does the GUI drawing.
 */
public class GuiGraphics {}
