// Stand-in.
package net.neoforged.neoforge.client.event;
public class RenderLevelStageEvent extends net.neoforged.bus.api.Event {}
