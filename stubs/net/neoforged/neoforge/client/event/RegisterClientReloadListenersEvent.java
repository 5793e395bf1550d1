// Stand-in.
package net.neoforged.neoforge.client.event;
public class RegisterClientReloadListenersEvent extends net.neoforged.bus.api.Event {
    /**
     * Registers nothing here.
     */
    public void registerReloadListener(net.minecraft.server.packs.resources.PreparableReloadListener listener) {}
}
