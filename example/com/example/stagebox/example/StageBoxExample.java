/*
 * Drives StageBox through one scripted session. load posts the mod's registration and setup events
 * once, join builds a server level and points the client singleton at a player in it, and use and
 * press imitate that player's clicks. main must run them in this order: blocks need the
 * registries, clicks need the player, and press needs the screen that use opened. It then ticks
 * the server once and prints what came of it.
 */
package com.example.stagebox.example;

import com.example.stagebox.*;
import com.example.stagebox.block.*;
import com.example.stagebox.block.entity.*;
import com.example.stagebox.client.*;
import com.mojang.authlib.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.fml.loading.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.registries.*;

/** The start: plays the host's part on the stand-in in stubs/, then plays a speaker with a wired laser. */
public final class StageBoxExample {
    /**
     * Null until the first load call, then the one bus that every later call returns.
     */
    private static IEventBus modBus;

    /** Loads StageBox once, as NeoForge does: registries, payloads, common setup, then the client events. */
    public static synchronized IEventBus load(Path gameDir) {
        if (modBus == null) {
            // The game paths are set first, since main later resolves files against
            // FMLPaths.GAMEDIR.
            FMLPaths.loadAbsolutePaths(gameDir);
            modBus = BusBuilder.builder().build();
            // The mod is built on the bus before any event is posted, so its listeners are in
            // place to receive them.
            new StageBox(modBus, new ModContainer());
            List.of(Registries.BLOCK, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE, Registries.MENU, Registries.PARTICLE_TYPE,
                    Registries.CREATIVE_MODE_TAB).forEach(key -> modBus.post(new RegisterEvent(key)));
            modBus.post(new RegisterPayloadHandlersEvent());
            modBus.post(new FMLCommonSetupEvent());
            for (Class<?> subscriber : List.of(StageBoxClient.class, StageBoxClient.ForgeEvents.class)) {
                // Each subscriber class must carry @EventBusSubscriber, or getAnnotation returns
                // null and this line throws; MOD-bus classes go to the mod bus, the rest to the
                // game bus.
                boolean modEvents = subscriber.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD;
                (modEvents ? modBus : NeoForge.EVENT_BUS).register(subscriber);
            }
            // Client registration events go out only after the client subscribers are registered,
            // so their handlers receive them.
            List.of(new EntityRenderersEvent.RegisterRenderers(), new RegisterParticleProvidersEvent(), new RegisterClientReloadListenersEvent(),
                    new RegisterColorHandlersEvent.Block(), new RegisterColorHandlersEvent.Item(), new RegisterMenuScreensEvent()).forEach(modBus::post);
        }
        return modBus;
    }

    /** A new server level with a player in it, whom this process's client plays. */
    public static ServerPlayer join() {
        ServerLevel level = new ServerLevel(new MinecraftServer());
        level.clientLevel = new ClientLevel();
        ServerPlayer player = addPlayer(level, "Steve");
        // The client's level and player, and the loopback player field, are set so client-side
        // code reaches this server player through the Minecraft singleton.
        Minecraft.getInstance().level = level.clientLevel;
        Minecraft.getInstance().player = new LocalPlayer(level.clientLevel, player.getGameProfile());
        Minecraft.getInstance().loopbackPlayer = player;
        return player;
    }

    public static ServerPlayer addPlayer(ServerLevel level, String name) {
        ServerPlayer player = new ServerPlayer(level.getServer(), level, new GameProfile(UUID.randomUUID(), name));
        level.getServer().getPlayerList().getPlayers().add(player);
        level.addFreshEntity(player);
        return player;
    }

    /** The player's right click on the block. */
    public static void use(ServerPlayer player, BlockPos pos) {
        // Hits the centre of the block from above; the interaction result is dropped.
        player.level().getBlockState(pos).useWithoutItem(player.level(), player, new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false));
    }

    /** The player's click on the button of the open screen that bears this label. */
    public static void press(String label) {
        // Every renderable is cast to Button, so any other kind throws; the first button whose
        // text equals the label wins, and no match throws from orElseThrow.
        Minecraft.getInstance().screen.renderables.stream().map(Button.class::cast).filter(button -> button.getMessage().getString().equals(label)).findFirst().orElseThrow().onPress();
    }

    public static void main(String[] args) throws Exception {
        load(Path.of("run"));
        // An empty demo.wav gives the music folder one track; Files.write does not create
        // stagebox_music, so that directory must already exist.
        Files.write(FMLPaths.GAMEDIR.get().resolve("stagebox_music/demo.wav"), new byte[0]);
        ServerPlayer player = join();
        ServerLevel level = player.serverLevel();
        // Speaker at x 0, wire at x 1 and laser at x 2 on one row, so the wire touches both.
        BlockPos speaker = new BlockPos(0, 64, 0), laser = new BlockPos(2, 64, 0);
        level.setBlock(speaker, StageBox.STAGEBOX_SPEAKER.get().defaultBlockState(), 3);
        level.setBlock(new BlockPos(1, 64, 0), StageBox.RED_SPEAKER_WIRE.get().defaultBlockState(), 3);
        level.setBlock(laser, StageBox.STAGE_LASER_LIGHT.get().defaultBlockState(), 3);
        use(player, speaker);
        press("PLAY");
        // One server tick lets work queued for the level tick run before the laser's state is
        // read.
        level.getServer().tickServer(() -> true);
        System.out.println(StageBox.BLOCKS.getEntries().size() + " blocks, " + StageBox.ITEMS.getEntries().size() + " items registered; opened " + Minecraft.getInstance().screen.getClass().getSimpleName() + "; the speaker plays "
                + ((StageBoxSpeakerBlockEntity) level.getBlockEntity(speaker)).getTrackName() + "; wired laser on: "
                + level.getBlockState(laser).getValue(StageLightBlock.ACTIVE));
    }
}
