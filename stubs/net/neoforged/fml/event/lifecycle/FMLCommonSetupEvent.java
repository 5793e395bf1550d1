// Stand-in.
package net.neoforged.fml.event.lifecycle;
import java.util.concurrent.*;
public class FMLCommonSetupEvent extends net.neoforged.bus.api.Event {
    /**
     * Runs the work at once on the calling thread, unlike FML, which defers it.
     */
    public CompletableFuture<Void> enqueueWork(Runnable work) { return CompletableFuture.runAsync(work, Runnable::run); }
}
