package com.example.stagebox;

import static com.example.stagebox.StageBox.*;
import static com.example.stagebox.example.StageBoxExample.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.stagebox.block.*;
import com.example.stagebox.block.entity.*;
import com.example.stagebox.client.screen.*;
import com.example.stagebox.network.*;
import com.example.stagebox.network.SpeakerActionPacket.*;
import com.example.stagebox.network.SpeakerTrackingSpotlightListPacket.*;
import com.example.stagebox.spotlight.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.event.*;
import org.junit.jupiter.api.*;

class StageBoxTest {
    static final Path MUSIC = Path.of("target/game/stagebox_music");
    static final BlockPos SPEAKER = at(0, 0);
    final ServerPlayer player = join();
    final ServerLevel level = player.serverLevel();

    @BeforeAll
    static void loadMod() { load(MUSIC.getParent()); }

    @AfterEach
    void clearMusic() throws Exception {
        for (String track : List.of("a.wav", "b.wav")) Files.deleteIfExists(MUSIC.resolve(track));
    }

    static BlockPos at(int x, int z) { return new BlockPos(x, 64, z); }

    BlockPos place(int x, int z, Supplier<Block> block) {
        level.setBlock(at(x, z), block.get().defaultBlockState(), 3);
        return at(x, z);
    }

    <T> T entity(BlockPos pos) { return (T) level.getBlockEntity(pos); }

    boolean lit(BlockPos light) { return level.getBlockState(light).getValue(StageLightBlock.ACTIVE); }

    /** Sends as the open screen would, then ticks the server. */
    void send(Object packet) {
        StageBoxNetwork.sendToServer(packet);
        tick();
    }

    /** Presses the open screen's button, then ticks the server. */
    void click(String label) {
        press(label);
        tick();
    }

    void tick() { level.getServer().tickServer(() -> true); }

    StageBoxSpeakerBlockEntity play(String... tracks) throws Exception {
        for (String track : tracks) Files.write(MUSIC.resolve(track), new byte[0]);
        use(player, place(0, 0, STAGEBOX_SPEAKER));
        click("PLAY");
        return entity(SPEAKER);
    }

    <T extends Record> T shown(Class<T> list) { return ((StageBoxSpeakerScreen) Minecraft.getInstance().screen).getDeviceList(list); }

    @Test
    void loadingRegistersEverythingAndFillsBothTabsInOrder() {
        List<Supplier<Item>> items = new ArrayList<>(List.of(STAGEBOX_SPEAKER_ITEM, STAGE_LASER_LIGHT_ITEM, DISCO_BALL_LIGHT_ITEM,
                STAGE_LED_SCREEN_ITEM, PIXEL_LIGHT_ITEM, TRACKING_SPOTLIGHT_ITEM, SMOKE_MACHINE_ITEM, SPARK_FOUNTAIN_ITEM));
        items.addAll(DJ_CONTROLLER_ITEMS);
        Arrays.stream(SPEAKER_WIRE_COLOR_ORDER).forEach(color -> items.add(SPEAKER_WIRE_ITEMS.get(color)));
        var building = load(null).post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.BUILDING_BLOCKS));
        for (List<ItemStack> tab : List.of(STAGEBOX_TAB.get().getDisplayItems(), building.getParentEntries())) {
            assertEquals(items.stream().map(Supplier::get).toList(), tab.stream().map(ItemStack::getItem).toList());
        }
        List.of(BLOCKS, BLOCK_ENTITY_TYPES, MENU_TYPES, PARTICLE_TYPES).forEach(r -> r.getEntries().forEach(Supplier::get));
        assertEquals(List.of(37, 34), List.of(BLOCKS.getEntries().size(), items.size()));
        assertEquals(8, STAGEBOX_SPEAKER.get().defaultBlockState().setValue(StageBoxSpeakerBlock.ACTIVE, true).getLightEmission());
        assertEquals(10, STAGE_LASER_LIGHT.get().defaultBlockState().setValue(StageLightBlock.ACTIVE, true).getLightEmission());
        assertTrue(Files.isDirectory(MUSIC));
    }

    @Test
    void twoBlockDevicesPlaceTheirPartAboveAndGoTogether() {
        for (Supplier<Block> device : List.of(STAGEBOX_SPEAKER, STAGE_LED_SCREEN, DJ_CONTROLLER_PINK)) {
            BlockPos pos = place(0, 0, device);
            assertNotNull(level.getBlockEntity(pos));
            assertNotEquals(level.getBlockState(at(9, 9)), level.getBlockState(pos.above()));
            level.removeBlock(pos.above(), false);
            assertEquals(level.getBlockState(at(9, 9)), level.getBlockState(pos));
        }
    }

    @Test
    void packetsCrossTheLoopbackOnlyInTheirDirection() {
        use(player, place(0, 0, STAGEBOX_SPEAKER));
        var list = new SpeakerLedScreenListPacket(SPEAKER, List.of(new SpeakerLedScreenListPacket.ScreenSnapshot(at(1, 1), "hi", true)));
        StageBoxNetwork.sendToPlayer(player, list);
        assertEquals(list, shown(SpeakerLedScreenListPacket.class));
        assertThrows(IllegalArgumentException.class, () -> StageBoxNetwork.sendToServer("not a packet"));
        StageBoxNetwork.sendToPlayer(player, new SpeakerActionPacket(SPEAKER, Action.PLAY));
        assertNull(Minecraft.getInstance().loopbackPlayer);
    }

    @Test
    void speakerPlaysStepsThroughTracksAndStops() throws Exception {
        StageBoxSpeakerBlockEntity speaker = play("b.wav", "a.wav");
        assertEquals(8, level.getBlockState(SPEAKER).getLightEmission());
        assertTrue(((StageBoxSpeakerBlockEntity) Minecraft.getInstance().level.getBlockEntity(SPEAKER)).isActive());
        for (String step : List.of("PLAY a.wav", "NEXT b.wav", "NEXT a.wav", "PREVIOUS b.wav", "STOP b.wav")) {
            click(step.split(" ")[0]);
            assertEquals(step.split(" ")[1], speaker.getTrackName());
        }
        assertEquals(0, level.getBlockState(SPEAKER).getLightEmission());
        clearMusic();
        click("PLAY");
        assertFalse(speaker.isActive());
        assertTrue(speaker.getLastError().startsWith("No .wav tracks"));
    }

    @Test
    void lightsOnAWireChainFollowThePlayingSpeaker() throws Exception {
        place(1, 0, RED_SPEAKER_WIRE);
        place(2, 0, BLUE_SPEAKER_WIRE);
        BlockPos laser = place(3, 0, STAGE_LASER_LIGHT), discoBall = place(2, 1, DISCO_BALL_LIGHT);
        StageBoxSpeakerBlockEntity speaker = play("a.wav");
        assertEquals(List.of(true, true, false), List.of(lit(laser), lit(discoBall), lit(place(5, 5, STAGE_LASER_LIGHT))));
        click("Lights off");
        assertEquals(List.of(false, false, true), List.of(lit(laser), lit(discoBall), speaker.isActive()));
        click("Lights on");
        assertTrue(lit(laser) && lit(discoBall));
        level.removeBlock(at(1, 0), false);
        tick();
        assertFalse(lit(laser) || lit(discoBall));
    }

    @Test
    void playbackErrorsStopOnlyTheTrackPlayingAndPacketsNeedTheSpeakersMenu() throws Exception {
        StageBoxSpeakerBlockEntity speaker = play("a.wav", "b.wav");
        send(new SpeakerPlaybackErrorPacket(SPEAKER, "b.wav", "bad"));
        assertTrue(speaker.isActive());
        send(new SpeakerPlaybackErrorPacket(SPEAKER, "a.wav", "bad"));
        assertEquals(List.of(false, "bad"), List.of(speaker.isActive(), speaker.getLastError()));
        use(player, place(5, 5, STAGEBOX_SPEAKER));
        send(new SpeakerActionPacket(SPEAKER, Action.PLAY));
        assertFalse(speaker.isActive());
    }

    @Test
    void speakerListsItsWiredSpotlightsAndTheLevelsPlayers() {
        place(1, 0, WHITE_SPEAKER_WIRE);
        List<BlockPos> wired = List.of(place(0, 1, TRACKING_SPOTLIGHT), place(2, 0, TRACKING_SPOTLIGHT));
        place(4, 4, TRACKING_SPOTLIGHT);
        addPlayer(level, "bob");
        addPlayer(level, "Alice");
        addPlayer(level, "Dead").kill();
        addPlayer(level, "Ghost").setGameMode(GameType.SPECTATOR);
        use(player, place(0, 0, STAGEBOX_SPEAKER));
        var list = shown(SpeakerTrackingSpotlightListPacket.class);
        assertEquals(wired, list.spotlights().stream().map(SpotlightSnapshot::pos).toList());
        assertEquals(TrackingSpotlightSettings.DEFAULT, list.spotlights().get(0).settings());
        assertEquals(List.of("Alice", "bob", "Steve"), list.players().stream().map(PlayerChoice::name).toList());
    }

    @Test
    void spotlightTargetsAreCheckedOnTheServer() {
        TrackingSpotlightBlockEntity spotlight = entity(place(1, 0, TRACKING_SPOTLIGHT)), unwired = entity(place(5, 5, TRACKING_SPOTLIGHT));
        ServerPlayer alice = addPlayer(level, "Alice");
        use(player, place(0, 0, STAGEBOX_SPEAKER));
        for (UUID target : List.of(alice.getUUID(), addPlayer(new ServerLevel(level.getServer()), "Far").getUUID(), UUID.randomUUID())) {
            send(new SpeakerTrackingSpotlightControlPacket(SPEAKER, at(1, 0), TrackingSpotlightSettings.DEFAULT.withSelectedTarget(target, "x")));
            assertEquals(TrackingSpotlightSettings.DEFAULT.withSelectedTarget(alice.getUUID(), "Alice"), spotlight.getSettings());
        }
        assertEquals("Alice", shown(SpeakerTrackingSpotlightListPacket.class).spotlights().get(0).resolvedTargetName());
        send(new SpeakerTrackingSpotlightControlPacket(SPEAKER, at(5, 5), spotlight.getSettings()));
        assertEquals(TrackingSpotlightSettings.DEFAULT, unwired.getSettings());
    }

    @Test
    void ledSettingsReachTheWholeGroupClampedAndOnlyFromTheScreensMenu() {
        BlockPos screenPos = place(0, 0, STAGE_LED_SCREEN);
        StageLedScreenBlockEntity neighbour = entity(place(1, 0, STAGE_LED_SCREEN)), apart = entity(place(3, 0, STAGE_LED_SCREEN));
        var settings = new StageLedScreenSettingsPacket(screenPos, "hi\u0007there", -5, 9, 5, 500, 10, false);
        send(settings);
        use(player, screenPos);
        player.setPos(0, 90, 0);
        send(settings);
        assertTrue(neighbour.isScreenOn());
        player.setPos(0, 64, 0);
        send(settings);
        assertEquals(List.of("hithere", 0, 2, 10, 100, 50, false, true), List.of(neighbour.getText(), neighbour.getColorRgb(), neighbour.getMode(),
                neighbour.getSpeedPercent(), neighbour.getBrightnessPercent(), neighbour.getTextScalePercent(), neighbour.isScreenOn(), apart.isScreenOn()));
        use(player, place(0, 1, STAGEBOX_SPEAKER));
        send(new SpeakerLedScreenControlPacket(at(0, 1), screenPos, true));
        assertTrue(neighbour.isScreenOn());
        assertEquals(List.of(new SpeakerLedScreenListPacket.ScreenSnapshot(screenPos, "hithere", true)), shown(SpeakerLedScreenListPacket.class).screens());
    }
}
