/*
 * Connects the mod's client side to NeoForge. The outer class listens on the mod bus and registers
 * block entity renderers, particle providers, a resource reload listener, speaker wire tint
 * handlers and menu screens, all during startup. The nested ForgeEvents class listens on the game
 * bus. It drives static client managers on each client tick and each render stage, and resets them
 * when a client level unloads so their state does not carry into the next level.
 */
package com.example.stagebox.client;

import com.example.stagebox.StageBox;
import com.example.stagebox.block.SpeakerWireBlock;
import com.example.stagebox.client.model.DjControllerAnimatedModelReloadListener;
import com.example.stagebox.client.particle.SmokeMachineClientManager;
import com.example.stagebox.client.particle.SparkFountainClientManager;
import com.example.stagebox.client.particle.StageBoxSmokeParticle;
import com.example.stagebox.client.particle.StageBoxSparkParticle;
import com.example.stagebox.client.renderer.DjControllerBlockEntityRenderer;
import com.example.stagebox.client.renderer.PixelLightBatchRenderer;
import com.example.stagebox.client.renderer.StageBoxSpeakerBlockEntityRenderer;
import com.example.stagebox.client.renderer.StageLedScreenBlockEntityRenderer;
import com.example.stagebox.client.renderer.StageLightBlockEntityRenderer;
import com.example.stagebox.client.renderer.TrackingSpotlightBlockEntityRenderer;
import com.example.stagebox.client.renderer.TrackingSpotlightClientLighting;
import com.example.stagebox.client.screen.StageBoxSpeakerScreen;
import com.example.stagebox.client.screen.StageLedScreenScreen;
import com.example.stagebox.client.sound.StageBoxParrotDanceManager;
import com.example.stagebox.client.sound.StageBoxSpeakerSoundManager;
import com.example.stagebox.pixel.PixelLightNetworkManager;
import com.example.stagebox.speaker.SpeakerWireColors;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterClientReloadListenersEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;
import net.neoforged.neoforge.event.level.LevelEvent;

/**
 * Client-side registration entry point.
 */
@EventBusSubscriber(modid = "stagebox", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class StageBoxClient {
    /**
     * Holds only static event handlers and is never instantiated.
     */
    private StageBoxClient() {
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Each get() resolves a registered block entity type. The constructor reference lets the
        // game build the renderer with its own context.
        event.registerBlockEntityRenderer(
                StageBox.STAGEBOX_SPEAKER_BLOCK_ENTITY.get(),
                StageBoxSpeakerBlockEntityRenderer::new
        );
        event.registerBlockEntityRenderer(
                StageBox.STAGE_LIGHT_BLOCK_ENTITY.get(),
                StageLightBlockEntityRenderer::new
        );
        event.registerBlockEntityRenderer(
                StageBox.STAGE_LED_SCREEN_BLOCK_ENTITY.get(),
                StageLedScreenBlockEntityRenderer::new
        );
        event.registerBlockEntityRenderer(
                StageBox.TRACKING_SPOTLIGHT_BLOCK_ENTITY.get(),
                TrackingSpotlightBlockEntityRenderer::new
        );
        event.registerBlockEntityRenderer(
                StageBox.DJ_CONTROLLER_BLOCK_ENTITY.get(),
                DjControllerBlockEntityRenderer::new
        );
    }

    @SubscribeEvent
    public static void registerParticleProviders(RegisterParticleProvidersEvent event) {
        // The provider receives the sprite set that the game loads for this particle type.
        event.registerSpriteSet(
                StageBox.STAGEBOX_SMOKE_PARTICLE.get(),
                StageBoxSmokeParticle.Provider::new
        );
        event.registerSpriteSet(
                StageBox.SPARK_PARTICLE.get(),
                StageBoxSparkParticle.Provider::new
        );
    }

    @SubscribeEvent
    public static void registerClientReloadListeners(RegisterClientReloadListenersEvent event) {
        // Registered once, the shared instance is then called on every client resource reload.
        event.registerReloadListener(DjControllerAnimatedModelReloadListener.INSTANCE);
    }

    /**
     * Tint index 0 takes the wire's colour, tint index 1 a fixed copper colour.
     */
    @SubscribeEvent
    public static void registerBlockColors(RegisterColorHandlersEvent.Block event) {
        // Only the blocks in the array passed below get this handler. They are resolved from every
        // supplier in SPEAKER_WIRES, so the instanceof check mainly guards the pattern binding.
        event.register(
                (state, tintGetter, pos, tintIndex) -> {
                    // Index 1 is checked first, so the copper layer gets 0xB87333 whatever the
                    // block's wire colour.
                    if (tintIndex == 1) {
                        return 0xB87333;
                    }
                    // Index 0 maps the wire's colour through SpeakerWireColors to a packed RGB
                    // value.
                    if (tintIndex == 0
                            && state.getBlock() instanceof SpeakerWireBlock wireBlock) {
                        return SpeakerWireColors.getRgb(wireBlock.getColor());
                    }
                    // Any other index returns white, which leaves the texture colour unchanged
                    // when the tint is multiplied in.
                    return 0xFFFFFF;
                },
                StageBox.SPEAKER_WIRES.values().stream()
                        .map(java.util.function.Supplier::get)
                        .toArray(SpeakerWireBlock[]::new)
        );
    }

    @SubscribeEvent
    public static void registerItemColors(RegisterColorHandlersEvent.Item event) {
        // Mirrors the block handler for inventory rendering, applying the same index 1 and index 0
        // rules.
        event.register(
                (stack, tintIndex) -> {
                    if (tintIndex == 1) {
                        return 0xB87333;
                    }
                    // The item must be a BlockItem whose block is a SpeakerWireBlock before its
                    // colour is read. Other items in the list fall through to white.
                    if (tintIndex == 0
                            && stack.getItem() instanceof BlockItem blockItem
                            && blockItem.getBlock() instanceof SpeakerWireBlock wireBlock) {
                        return SpeakerWireColors.getRgb(wireBlock.getColor());
                    }
                    return 0xFFFFFF;
                },
                StageBox.SPEAKER_WIRE_ITEMS.values().stream()
                        .map(java.util.function.Supplier::get)
                        .toArray(net.minecraft.world.item.Item[]::new)
        );
    }

    @SubscribeEvent
    public static void registerMenuScreens(RegisterMenuScreensEvent event) {
        // Ties each menu type to the screen that opens when the server sends that menu to the
        // client.
        event.register(
                StageBox.STAGEBOX_SPEAKER_MENU.get(),
                (menu, inventory, title) -> new StageBoxSpeakerScreen(menu, inventory, title)
        );
        event.register(
                StageBox.STAGE_LED_SCREEN_MENU.get(),
                (menu, inventory, title) -> new StageLedScreenScreen(menu, inventory, title)
        );
    }

    /**
     * No bus is named here, so this class subscribes to the game event bus rather than the mod
     * bus.
     */
    @EventBusSubscriber(modid = "stagebox", value = Dist.CLIENT)
    public static final class ForgeEvents {
        private ForgeEvents() {
        }

        @SubscribeEvent
        public static void onClientTick(ClientTickEvent.Post event) {
            // The Post phase runs these updates once per client tick, after vanilla's tick work.
            StageBoxSpeakerSoundManager.tick();
            StageBoxParrotDanceManager.tick();
        }

        @SubscribeEvent
        public static void onRenderLevelStage(RenderLevelStageEvent event) {
            // The handler does not check the render stage, so both calls receive every stage event
            // fired in a frame. Lighting preparation runs before the batch render within each
            // call.
            TrackingSpotlightClientLighting.prepareFrame(event);
            PixelLightBatchRenderer.render(event);
        }

        @SubscribeEvent
        public static void onLevelUnload(LevelEvent.Unload event) {
            // Unload also fires for integrated-server levels. The client-side check keeps server
            // unloads from wiping client state.
            if (event.getLevel() instanceof Level level && level.isClientSide) {
                // The sound and parrot managers are cleared entirely, while the remaining managers
                // are cleared only for the level being unloaded.
                StageBoxSpeakerSoundManager.clearAll();
                StageBoxParrotDanceManager.clear();
                PixelLightBatchRenderer.clear(level);
                PixelLightNetworkManager.clearLevel(level);
                TrackingSpotlightClientLighting.clear(level);
                SmokeMachineClientManager.clear(level);
                SparkFountainClientManager.clear(level);
            }
        }
    }
}
