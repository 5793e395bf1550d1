// Stand-in.
package net.minecraft.world.level;
/**
 * Only two of Minecraft's four game modes exist here.
 */
public enum GameType { SURVIVAL, SPECTATOR }
