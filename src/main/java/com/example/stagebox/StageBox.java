/*
 * Registers all of the mod's blocks, items, block entity types, menu types, particle types and its
 * creative tab through NeoForge deferred registers, and connects the mod's lifecycle and tick
 * listeners. Static fields are initialized top to bottom when the class loads, so the shared color
 * maps and the registers exist before the helper methods fill them. The objects themselves are
 * built only later, when each register's suppliers run during the registry events. The constructor
 * attaches the registers and listeners to the event buses. After every server level tick, three
 * pending-work queues kept in other classes are drained in a fixed order.
 */
package com.example.stagebox;

import com.example.stagebox.block.DjControllerBlock;
import com.example.stagebox.block.DjControllerPartBlock;
import com.example.stagebox.block.DjControllerVariant;
import com.example.stagebox.block.PixelLightBlock;
import com.example.stagebox.block.SmokeMachineBlock;
import com.example.stagebox.block.SparkFountainBlock;
import com.example.stagebox.block.SpeakerWireBlock;
import com.example.stagebox.block.StageBoxSpeakerBlock;
import com.example.stagebox.block.StageBoxSpeakerPartBlock;
import com.example.stagebox.block.StageLedScreenBlock;
import com.example.stagebox.block.StageLedScreenPartBlock;
import com.example.stagebox.block.StageLightBlock;
import com.example.stagebox.block.TrackingSpotlightBlock;
import com.example.stagebox.block.entity.DjControllerBlockEntity;
import com.example.stagebox.block.entity.PixelLightBlockEntity;
import com.example.stagebox.block.entity.SmokeMachineBlockEntity;
import com.example.stagebox.block.entity.SparkFountainBlockEntity;
import com.example.stagebox.block.entity.StageBoxSpeakerBlockEntity;
import com.example.stagebox.block.entity.StageLedScreenBlockEntity;
import com.example.stagebox.block.entity.StageLightBlockEntity;
import com.example.stagebox.block.entity.TrackingSpotlightBlockEntity;
import com.example.stagebox.light.StageLightType;
import com.example.stagebox.menu.StageBoxSpeakerMenu;
import com.example.stagebox.menu.StageLedScreenMenu;
import com.example.stagebox.network.StageBoxNetwork;
import com.example.stagebox.pixel.PixelLightNetworkManager;
import com.example.stagebox.speaker.StageBoxMusicLibrary;
import com.example.stagebox.speaker.StageBoxSpeakerWireNetwork;
import com.mojang.logging.LogUtils;

import java.util.function.Supplier;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

/**
 * The loader builds this class once for the mod id given here and passes the mod event bus and mod
 * container into the constructor.
 */
@Mod(StageBox.MODID)
public class StageBox {
    /**
     * Namespace for every registry name in this class, so the id "stagebox_speaker" becomes
     * stagebox:stagebox_speaker.
     */
    public static final String MODID = "stagebox";
    private static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Sets the order in which speaker wire items appear in both creative listings, with each of
     * the sixteen dye colors listed once. Every color here must also be passed to
     * registerSpeakerWire, because the listings look up SPEAKER_WIRE_ITEMS by color and call get()
     * on the result, which throws on a missing key.
     */
    public static final net.minecraft.world.item.DyeColor[] SPEAKER_WIRE_COLOR_ORDER = {
            net.minecraft.world.item.DyeColor.BLACK,
            net.minecraft.world.item.DyeColor.RED,
            net.minecraft.world.item.DyeColor.BLUE,
            net.minecraft.world.item.DyeColor.GREEN,
            net.minecraft.world.item.DyeColor.YELLOW,
            net.minecraft.world.item.DyeColor.WHITE,
            net.minecraft.world.item.DyeColor.ORANGE,
            net.minecraft.world.item.DyeColor.PINK,
            net.minecraft.world.item.DyeColor.PURPLE,
            net.minecraft.world.item.DyeColor.CYAN,
            net.minecraft.world.item.DyeColor.LIME,
            net.minecraft.world.item.DyeColor.LIGHT_BLUE,
            net.minecraft.world.item.DyeColor.MAGENTA,
            net.minecraft.world.item.DyeColor.GRAY,
            net.minecraft.world.item.DyeColor.LIGHT_GRAY,
            net.minecraft.world.item.DyeColor.BROWN,
    };

    /**
     * Filled by registerSpeakerWire as a side effect of static initialization. It is declared
     * above the wire fields so the map exists before the first put. An EnumMap iterates in enum
     * order, not in SPEAKER_WIRE_COLOR_ORDER, so the listings use the array for ordering.
     */
    public static final java.util.Map<net.minecraft.world.item.DyeColor, Supplier<Block>> SPEAKER_WIRES =
            new java.util.EnumMap<>(net.minecraft.world.item.DyeColor.class);

    /**
     * Item counterpart of SPEAKER_WIRES, filled by the same helper call, so both maps always hold
     * the same keys.
     */
    public static final java.util.Map<net.minecraft.world.item.DyeColor, Supplier<Item>> SPEAKER_WIRE_ITEMS =
            new java.util.EnumMap<>(net.minecraft.world.item.DyeColor.class);

    /**
     * A DeferredRegister only records a name and a factory supplier. Nothing is built until the
     * register is attached to the mod bus in the constructor and the matching registry event
     * fires.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(Registries.BLOCK, MODID);
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(Registries.ITEM, MODID);
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, MODID);
    public static final DeferredRegister<MenuType<?>> MENU_TYPES =
            DeferredRegister.create(Registries.MENU, MODID);
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES =
            DeferredRegister.create(Registries.PARTICLE_TYPE, MODID);
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);

    /**
     * Gives light level 8 while the block state's ACTIVE property is true and 0 otherwise.
     * Strength is hardness 2.0 with blast resistance 6.0, and noOcclusion keeps neighbouring faces
     * rendered around the non-full model.
     */
    public static final Supplier<Block> STAGEBOX_SPEAKER = BLOCKS.register("stagebox_speaker",
            () -> new StageBoxSpeakerBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_BLACK)
                    .strength(2.0F, 6.0F)
                    .noOcclusion()
                    .lightLevel(state -> state.getValue(StageBoxSpeakerBlock.ACTIVE) ? 8 : 0)
                    .sound(SoundType.WOOD)));

    /**
     * Has the same color, strength and sound as the speaker but sets no lightLevel, so it emits no
     * light whatever its state.
     */
    public static final Supplier<Block> STAGEBOX_SPEAKER_PART = BLOCKS.register("stagebox_speaker_part",
            () -> new StageBoxSpeakerPartBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_BLACK)
                    .strength(2.0F, 6.0F)
                    .noOcclusion()
                    .sound(SoundType.WOOD)));

    /**
     * The laser and the disco ball are the same StageLightBlock class, told apart only by the
     * StageLightType passed as the last constructor argument. When ACTIVE they glow at 10 and 8
     * respectively.
     */
    public static final Supplier<Block> STAGE_LASER_LIGHT = BLOCKS.register("stage_laser_light",
            () -> new StageLightBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_BLACK)
                    .strength(1.5F, 4.0F)
                    .noOcclusion()
                    .lightLevel(state -> state.getValue(StageLightBlock.ACTIVE) ? 10 : 0)
                    .sound(SoundType.METAL), StageLightType.LASER));

    public static final Supplier<Block> DISCO_BALL_LIGHT = BLOCKS.register("disco_ball_light",
            () -> new StageLightBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.METAL)
                    .strength(1.5F, 4.0F)
                    .noOcclusion()
                    .lightLevel(state -> state.getValue(StageLightBlock.ACTIVE) ? 8 : 0)
                    .sound(SoundType.METAL), StageLightType.DISCO_BALL));

    /**
     * The lambda ignores the state, so the screen always emits light level 2.
     */
    public static final Supplier<Block> STAGE_LED_SCREEN = BLOCKS.register("stage_led_screen",
            () -> new StageLedScreenBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_BLACK)
                    .strength(1.8F, 6.0F)
                    .noOcclusion()
                    .lightLevel(state -> 2)
                    .sound(SoundType.METAL)));

    public static final Supplier<Block> STAGE_LED_SCREEN_PART = BLOCKS.register("stage_led_screen_part",
            () -> new StageLedScreenPartBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_BLACK)
                    .strength(1.8F, 6.0F)
                    .noOcclusion()
                    .sound(SoundType.METAL)));

    /**
     * Sets no lightLevel, so the pixel light block emits no block light of its own.
     */
    public static final Supplier<Block> PIXEL_LIGHT = BLOCKS.register("pixel_light",
            () -> new PixelLightBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_CYAN)
                    .strength(0.8F, 3.0F)
                    .noOcclusion()
                    .sound(SoundType.GLASS)));

    /**
     * Brightness follows TrackingSpotlightBlock's own ACTIVE property, giving 8 when on and 0 when
     * off.
     */
    public static final Supplier<Block> TRACKING_SPOTLIGHT = BLOCKS.register("tracking_spotlight",
            () -> new TrackingSpotlightBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.METAL)
                    .strength(1.8F, 5.0F)
                    .noOcclusion()
                    .lightLevel(state -> state.getValue(TrackingSpotlightBlock.ACTIVE) ? 8 : 0)
                    .sound(SoundType.METAL)));

    public static final Supplier<Block> SMOKE_MACHINE = BLOCKS.register("smoke_machine",
            () -> new SmokeMachineBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.METAL)
                    .strength(1.8F, 5.0F)
                    .noOcclusion()
                    .sound(SoundType.METAL)));

    /**
     * Each call registers a block and its item under the same id and records both in the color
     * maps; the field keeps only the block supplier. For example, LIGHT_BLUE produces the id
     * "light_blue_speaker_wire".
     */
    public static final Supplier<Block> BLACK_SPEAKER_WIRE = registerSpeakerWire(net.minecraft.world.item.DyeColor.BLACK);
    public static final Supplier<Block> RED_SPEAKER_WIRE = registerSpeakerWire(net.minecraft.world.item.DyeColor.RED);
    public static final Supplier<Block> BLUE_SPEAKER_WIRE = registerSpeakerWire(net.minecraft.world.item.DyeColor.BLUE);
    public static final Supplier<Block> GREEN_SPEAKER_WIRE = registerSpeakerWire(net.minecraft.world.item.DyeColor.GREEN);
    public static final Supplier<Block> YELLOW_SPEAKER_WIRE = registerSpeakerWire(net.minecraft.world.item.DyeColor.YELLOW);
    public static final Supplier<Block> WHITE_SPEAKER_WIRE = registerSpeakerWire(net.minecraft.world.item.DyeColor.WHITE);
    public static final Supplier<Block> ORANGE_SPEAKER_WIRE = registerSpeakerWire(net.minecraft.world.item.DyeColor.ORANGE);
    public static final Supplier<Block> PINK_SPEAKER_WIRE = registerSpeakerWire(net.minecraft.world.item.DyeColor.PINK);
    public static final Supplier<Block> PURPLE_SPEAKER_WIRE = registerSpeakerWire(net.minecraft.world.item.DyeColor.PURPLE);
    public static final Supplier<Block> CYAN_SPEAKER_WIRE = registerSpeakerWire(net.minecraft.world.item.DyeColor.CYAN);
    public static final Supplier<Block> LIME_SPEAKER_WIRE = registerSpeakerWire(net.minecraft.world.item.DyeColor.LIME);
    public static final Supplier<Block> LIGHT_BLUE_SPEAKER_WIRE = registerSpeakerWire(net.minecraft.world.item.DyeColor.LIGHT_BLUE);
    public static final Supplier<Block> MAGENTA_SPEAKER_WIRE = registerSpeakerWire(net.minecraft.world.item.DyeColor.MAGENTA);
    public static final Supplier<Block> GRAY_SPEAKER_WIRE = registerSpeakerWire(net.minecraft.world.item.DyeColor.GRAY);
    public static final Supplier<Block> LIGHT_GRAY_SPEAKER_WIRE = registerSpeakerWire(net.minecraft.world.item.DyeColor.LIGHT_GRAY);
    public static final Supplier<Block> BROWN_SPEAKER_WIRE = registerSpeakerWire(net.minecraft.world.item.DyeColor.BROWN);

    public static final Supplier<Block> SPARK_FOUNTAIN = BLOCKS.register("spark_fountain",
            () -> new SparkFountainBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.METAL)
                    .strength(1.8F, 5.0F)
                    .noOcclusion()
                    .sound(SoundType.METAL)));

    /**
     * Each variant becomes a separate DjControllerBlock whose registry name comes from the
     * variant's registry id; the variant is also handed to the block's constructor.
     */
    public static final Supplier<Block> DJ_CONTROLLER = registerDjControllerBlock(DjControllerVariant.ORIGINAL);
    public static final Supplier<Block> DJ_CONTROLLER_BLUE = registerDjControllerBlock(DjControllerVariant.BLUE);
    public static final Supplier<Block> DJ_CONTROLLER_CYAN = registerDjControllerBlock(DjControllerVariant.CYAN);
    public static final Supplier<Block> DJ_CONTROLLER_GREEN = registerDjControllerBlock(DjControllerVariant.GREEN);
    public static final Supplier<Block> DJ_CONTROLLER_ORANGE = registerDjControllerBlock(DjControllerVariant.ORANGE);
    public static final Supplier<Block> DJ_CONTROLLER_PINK = registerDjControllerBlock(DjControllerVariant.PINK);
    public static final Supplier<Block> DJ_CONTROLLER_PURPLE = registerDjControllerBlock(DjControllerVariant.PURPLE);
    public static final Supplier<Block> DJ_CONTROLLER_RED = registerDjControllerBlock(DjControllerVariant.RED);
    public static final Supplier<Block> DJ_CONTROLLER_WHITE = registerDjControllerBlock(DjControllerVariant.WHITE);
    public static final Supplier<Block> DJ_CONTROLLER_YELLOW = registerDjControllerBlock(DjControllerVariant.YELLOW);
    /**
     * Same order as DJ_CONTROLLER_ITEMS. List.of makes the list unmodifiable.
     */
    public static final java.util.List<Supplier<Block>> DJ_CONTROLLER_BLOCKS = java.util.List.of(
            DJ_CONTROLLER,
            DJ_CONTROLLER_BLUE,
            DJ_CONTROLLER_CYAN,
            DJ_CONTROLLER_GREEN,
            DJ_CONTROLLER_ORANGE,
            DJ_CONTROLLER_PINK,
            DJ_CONTROLLER_PURPLE,
            DJ_CONTROLLER_RED,
            DJ_CONTROLLER_WHITE,
            DJ_CONTROLLER_YELLOW);
    /**
     * Registers a single part block for the controllers, not one per variant.
     */
    public static final Supplier<Block> DJ_CONTROLLER_PART = BLOCKS.register("dj_controller_part",
            () -> new DjControllerPartBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.METAL)
                    .strength(1.8F, 5.0F)
                    .noOcclusion()
                    .sound(SoundType.METAL)));

    /**
     * The item factory calls STAGEBOX_SPEAKER.get() lazily. This works because blocks are
     * registered before items, so the block holder is already bound when the factory runs; every
     * block item below depends on the same ordering.
     */
    public static final Supplier<Item> STAGEBOX_SPEAKER_ITEM = ITEMS.register("stagebox_speaker",
            () -> new net.minecraft.world.item.BlockItem(STAGEBOX_SPEAKER.get(), new net.minecraft.world.item.Item.Properties()));

    public static final Supplier<Item> STAGE_LASER_LIGHT_ITEM = ITEMS.register("stage_laser_light",
            () -> new net.minecraft.world.item.BlockItem(STAGE_LASER_LIGHT.get(), new net.minecraft.world.item.Item.Properties()));

    public static final Supplier<Item> DISCO_BALL_LIGHT_ITEM = ITEMS.register("disco_ball_light",
            () -> new net.minecraft.world.item.BlockItem(DISCO_BALL_LIGHT.get(), new net.minecraft.world.item.Item.Properties()));

    public static final Supplier<Item> STAGE_LED_SCREEN_ITEM = ITEMS.register("stage_led_screen",
            () -> new net.minecraft.world.item.BlockItem(STAGE_LED_SCREEN.get(), new net.minecraft.world.item.Item.Properties()));

    public static final Supplier<Item> PIXEL_LIGHT_ITEM = ITEMS.register("pixel_light",
            () -> new net.minecraft.world.item.BlockItem(PIXEL_LIGHT.get(), new net.minecraft.world.item.Item.Properties()));

    public static final Supplier<Item> TRACKING_SPOTLIGHT_ITEM = ITEMS.register("tracking_spotlight",
            () -> new net.minecraft.world.item.BlockItem(TRACKING_SPOTLIGHT.get(), new net.minecraft.world.item.Item.Properties()));

    public static final Supplier<Item> SMOKE_MACHINE_ITEM = ITEMS.register("smoke_machine",
            () -> new net.minecraft.world.item.BlockItem(SMOKE_MACHINE.get(), new net.minecraft.world.item.Item.Properties()));

    public static final Supplier<Item> SPARK_FOUNTAIN_ITEM = ITEMS.register("spark_fountain",
            () -> new net.minecraft.world.item.BlockItem(SPARK_FOUNTAIN.get(), new net.minecraft.world.item.Item.Properties()));

    /**
     * The helper reuses the variant's registry id, so each controller block and its item share a
     * name.
     */
    public static final Supplier<Item> DJ_CONTROLLER_ITEM =
            registerDjControllerItem(DjControllerVariant.ORIGINAL, DJ_CONTROLLER);
    public static final Supplier<Item> DJ_CONTROLLER_BLUE_ITEM =
            registerDjControllerItem(DjControllerVariant.BLUE, DJ_CONTROLLER_BLUE);
    public static final Supplier<Item> DJ_CONTROLLER_CYAN_ITEM =
            registerDjControllerItem(DjControllerVariant.CYAN, DJ_CONTROLLER_CYAN);
    public static final Supplier<Item> DJ_CONTROLLER_GREEN_ITEM =
            registerDjControllerItem(DjControllerVariant.GREEN, DJ_CONTROLLER_GREEN);
    public static final Supplier<Item> DJ_CONTROLLER_ORANGE_ITEM =
            registerDjControllerItem(DjControllerVariant.ORANGE, DJ_CONTROLLER_ORANGE);
    public static final Supplier<Item> DJ_CONTROLLER_PINK_ITEM =
            registerDjControllerItem(DjControllerVariant.PINK, DJ_CONTROLLER_PINK);
    public static final Supplier<Item> DJ_CONTROLLER_PURPLE_ITEM =
            registerDjControllerItem(DjControllerVariant.PURPLE, DJ_CONTROLLER_PURPLE);
    public static final Supplier<Item> DJ_CONTROLLER_RED_ITEM =
            registerDjControllerItem(DjControllerVariant.RED, DJ_CONTROLLER_RED);
    public static final Supplier<Item> DJ_CONTROLLER_WHITE_ITEM =
            registerDjControllerItem(DjControllerVariant.WHITE, DJ_CONTROLLER_WHITE);
    public static final Supplier<Item> DJ_CONTROLLER_YELLOW_ITEM =
            registerDjControllerItem(DjControllerVariant.YELLOW, DJ_CONTROLLER_YELLOW);
    /**
     * This order decides how the ten controllers appear in both the custom tab and the building
     * blocks tab.
     */
    public static final java.util.List<Supplier<Item>> DJ_CONTROLLER_ITEMS = java.util.List.of(
            DJ_CONTROLLER_ITEM,
            DJ_CONTROLLER_BLUE_ITEM,
            DJ_CONTROLLER_CYAN_ITEM,
            DJ_CONTROLLER_GREEN_ITEM,
            DJ_CONTROLLER_ORANGE_ITEM,
            DJ_CONTROLLER_PINK_ITEM,
            DJ_CONTROLLER_PURPLE_ITEM,
            DJ_CONTROLLER_RED_ITEM,
            DJ_CONTROLLER_WHITE_ITEM,
            DJ_CONTROLLER_YELLOW_ITEM);

    /**
     * build(null) passes no data-fixer type. The blocks given to Builder.of are the only ones this
     * block entity type is valid for.
     */
    public static final Supplier<BlockEntityType<StageBoxSpeakerBlockEntity>> STAGEBOX_SPEAKER_BLOCK_ENTITY =
            BLOCK_ENTITY_TYPES.register("stagebox_speaker",
                    () -> BlockEntityType.Builder.of(StageBoxSpeakerBlockEntity::new, STAGEBOX_SPEAKER.get()).build(null));

    /**
     * One block entity type serves both the laser light and the disco ball.
     */
    public static final Supplier<BlockEntityType<StageLightBlockEntity>> STAGE_LIGHT_BLOCK_ENTITY =
            BLOCK_ENTITY_TYPES.register("stage_light",
                    () -> BlockEntityType.Builder.of(StageLightBlockEntity::new,
                            STAGE_LASER_LIGHT.get(),
                            DISCO_BALL_LIGHT.get()).build(null));

    public static final Supplier<BlockEntityType<StageLedScreenBlockEntity>> STAGE_LED_SCREEN_BLOCK_ENTITY =
            BLOCK_ENTITY_TYPES.register("stage_led_screen",
                    () -> BlockEntityType.Builder.of(StageLedScreenBlockEntity::new, STAGE_LED_SCREEN.get()).build(null));

    public static final Supplier<BlockEntityType<PixelLightBlockEntity>> PIXEL_LIGHT_BLOCK_ENTITY =
            BLOCK_ENTITY_TYPES.register("pixel_light",
                    () -> BlockEntityType.Builder.of(PixelLightBlockEntity::new, PIXEL_LIGHT.get()).build(null));

    public static final Supplier<BlockEntityType<TrackingSpotlightBlockEntity>> TRACKING_SPOTLIGHT_BLOCK_ENTITY =
            BLOCK_ENTITY_TYPES.register("tracking_spotlight",
                    () -> BlockEntityType.Builder.of(TrackingSpotlightBlockEntity::new, TRACKING_SPOTLIGHT.get()).build(null));

    public static final Supplier<BlockEntityType<SmokeMachineBlockEntity>> SMOKE_MACHINE_BLOCK_ENTITY =
            BLOCK_ENTITY_TYPES.register("smoke_machine",
                    () -> BlockEntityType.Builder.of(SmokeMachineBlockEntity::new, SMOKE_MACHINE.get()).build(null));

    public static final Supplier<BlockEntityType<SparkFountainBlockEntity>> SPARK_FOUNTAIN_BLOCK_ENTITY =
            BLOCK_ENTITY_TYPES.register("spark_fountain",
                    () -> BlockEntityType.Builder.of(SparkFountainBlockEntity::new, SPARK_FOUNTAIN.get()).build(null));

    /**
     * All ten controller variants are listed, so a new variant must be added here as well as to
     * the block fields and lists.
     */
    public static final Supplier<BlockEntityType<DjControllerBlockEntity>> DJ_CONTROLLER_BLOCK_ENTITY =
            BLOCK_ENTITY_TYPES.register("dj_controller",
                    () -> BlockEntityType.Builder.of(DjControllerBlockEntity::new,
                            DJ_CONTROLLER.get(),
                            DJ_CONTROLLER_BLUE.get(),
                            DJ_CONTROLLER_CYAN.get(),
                            DJ_CONTROLLER_GREEN.get(),
                            DJ_CONTROLLER_ORANGE.get(),
                            DJ_CONTROLLER_PINK.get(),
                            DJ_CONTROLLER_PURPLE.get(),
                            DJ_CONTROLLER_RED.get(),
                            DJ_CONTROLLER_WHITE.get(),
                            DJ_CONTROLLER_YELLOW.get()).build(null));

    /**
     * The false argument is the override-limiter flag, so these particles obey the normal particle
     * distance limits.
     */
    public static final Supplier<SimpleParticleType> STAGEBOX_SMOKE_PARTICLE =
            PARTICLE_TYPES.register("stagebox_smoke", () -> new SimpleParticleType(false));

    public static final Supplier<SimpleParticleType> SPARK_PARTICLE =
            PARTICLE_TYPES.register("spark_particle", () -> new SimpleParticleType(false));

    /**
     * IMenuTypeExtension.create takes a factory that also receives a network buffer. This lets the
     * client-side menu read extra data written when the menu is opened.
     */
    public static final Supplier<MenuType<StageBoxSpeakerMenu>> STAGEBOX_SPEAKER_MENU =
            MENU_TYPES.register("stagebox_speaker",
                    () -> IMenuTypeExtension.create(StageBoxSpeakerMenu::new));

    public static final Supplier<MenuType<StageLedScreenMenu>> STAGE_LED_SCREEN_MENU =
            MENU_TYPES.register("stage_led_screen",
                    () -> IMenuTypeExtension.create(StageLedScreenMenu::new));

    /**
     * withTabsBefore places this tab after the vanilla building blocks tab. The icon supplier is
     * evaluated lazily, after items exist.
     */
    public static final Supplier<CreativeModeTab> STAGEBOX_TAB = CREATIVE_MODE_TABS.register("stagebox_tab",
            () -> CreativeModeTab.builder()
                    .withTabsBefore(CreativeModeTabs.BUILDING_BLOCKS)
                    .icon(() -> STAGEBOX_SPEAKER_ITEM.get().getDefaultInstance())
                    .displayItems((parameters, output) -> {
                        // The order is the eight single blocks, then the ten controllers, then the
                        // sixteen wires in color order. Part blocks have no items and are not
                        // listed.
                        output.accept(STAGEBOX_SPEAKER_ITEM.get());
                        output.accept(STAGE_LASER_LIGHT_ITEM.get());
                        output.accept(DISCO_BALL_LIGHT_ITEM.get());
                        output.accept(STAGE_LED_SCREEN_ITEM.get());
                        output.accept(PIXEL_LIGHT_ITEM.get());
                        output.accept(TRACKING_SPOTLIGHT_ITEM.get());
                        output.accept(SMOKE_MACHINE_ITEM.get());
                        output.accept(SPARK_FOUNTAIN_ITEM.get());
                        // Iterates the fixed list so the controllers keep the variant order set in
                        // DJ_CONTROLLER_ITEMS.
                        for (Supplier<Item> djControllerItem : DJ_CONTROLLER_ITEMS) {
                            output.accept(djControllerItem.get());
                        }
                        for (net.minecraft.world.item.DyeColor color : SPEAKER_WIRE_COLOR_ORDER) {
                            // Looks up the item supplier by color; a color in the order array that
                            // was never registered would give null here and fail.
                            output.accept(SPEAKER_WIRE_ITEMS.get(color).get());
                        }
                    })
                    .build());

    /**
     * Everything here runs during mod construction, before any registry or setup event fires.
     */
    public StageBox(IEventBus modEventBus, ModContainer modContainer) {
        modEventBus.addListener(this::commonSetup);

        // initialize runs before the payload listener is added, so its setup is done by the time
        // registerPayloads is called on the mod bus.
        StageBoxNetwork.initialize();
        modEventBus.addListener(StageBoxNetwork::registerPayloads);

        // Attaching each register to the mod bus is what makes its suppliers run. A register left
        // unattached would leave its holders unbound, and any get() on them would fail.
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        BLOCK_ENTITY_TYPES.register(modEventBus);
        MENU_TYPES.register(modEventBus);
        PARTICLE_TYPES.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);

        // Registering this instance on the game bus picks up the @SubscribeEvent instance methods
        // onServerStarting and onLevelTick. The private mod-bus handlers are added through
        // addListener instead.
        NeoForge.EVENT_BUS.register(this);
        modEventBus.addListener(this::addCreative);

        // Registers Config.SPEC as the mod's COMMON-type configuration.
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // enqueueWork runs the music-directory setup on the main thread after the parallel common
        // setup phase, not on a setup worker thread.
        event.enqueueWork(StageBoxMusicLibrary::ensureMusicDirectory);

        LOGGER.info("StageBox Mod da khoi dong!");
    }

    /**
     * Adds the same items to the vanilla building blocks tab as well, so they appear both there
     * and in the mod's own tab.
     */
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Tab keys are ResourceKey constants, compared here by identity.
        if (event.getTabKey() == CreativeModeTabs.BUILDING_BLOCKS) {
            event.accept(STAGEBOX_SPEAKER_ITEM.get());
            event.accept(STAGE_LASER_LIGHT_ITEM.get());
            event.accept(DISCO_BALL_LIGHT_ITEM.get());
            event.accept(STAGE_LED_SCREEN_ITEM.get());
            event.accept(PIXEL_LIGHT_ITEM.get());
            event.accept(TRACKING_SPOTLIGHT_ITEM.get());
            event.accept(SMOKE_MACHINE_ITEM.get());
            event.accept(SPARK_FOUNTAIN_ITEM.get());
            for (Supplier<Item> djControllerItem : DJ_CONTROLLER_ITEMS) {
                event.accept(djControllerItem.get());
            }
            for (net.minecraft.world.item.DyeColor color : SPEAKER_WIRE_COLOR_ORDER) {
                event.accept(SPEAKER_WIRE_ITEMS.get(color).get());
            }
        }
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        LOGGER.info("StageBox server starting!");
    }

    @SubscribeEvent
    public void onLevelTick(LevelTickEvent.Post event) {
        // Client-side levels return here, so the pending queues are only drained against server
        // levels.
        if (event.getLevel().isClientSide) return;
        // Runs after each tick of every server level. Pixel topology is processed first, then wire
        // network changes, then playback syncs, so a tick's syncs run after that tick's wire
        // changes. Each call gets the ticking level.
        PixelLightNetworkManager.processPendingTopologyChanges(event.getLevel());
        StageBoxSpeakerWireNetwork.processPendingNetworkChanges(event.getLevel());
        StageBoxSpeakerBlockEntity.processPendingDevicePlaybackSyncs(event.getLevel());
    }

    /**
     * The wire id comes from the color's name plus a fixed suffix, and both the block and its item
     * are registered under it.
     */
    private static Supplier<Block> registerSpeakerWire(net.minecraft.world.item.DyeColor color) {
        String id = color.getName() + "_speaker_wire";
        // Every wire color uses the same black map color, a strength of 0.2 for both hardness and
        // blast resistance, and wool sounds. Only the DyeColor passed to the block differs.
        Supplier<Block> block = BLOCKS.register(id,
                () -> new SpeakerWireBlock(BlockBehaviour.Properties.of()
                        .mapColor(MapColor.COLOR_BLACK)
                        .strength(0.2F, 0.2F)
                        .noOcclusion()
                        .sound(SoundType.WOOL), color));
        // The put happens during static initialization, while the item factory below captures the
        // block holder and resolves it only when the item is built.
        SPEAKER_WIRES.put(color, block);
        SPEAKER_WIRE_ITEMS.put(color,
                ITEMS.register(id,
                        () -> new net.minecraft.world.item.BlockItem(block.get(), new net.minecraft.world.item.Item.Properties())));
        return block;
    }

    /**
     * The block is registered under the variant's registry id with shared metal properties. The
     * variant is passed to the block so one class can serve every color.
     */
    private static Supplier<Block> registerDjControllerBlock(DjControllerVariant variant) {
        return BLOCKS.register(variant.getRegistryId(),
                () -> new DjControllerBlock(BlockBehaviour.Properties.of()
                        .mapColor(MapColor.METAL)
                        .strength(1.8F, 5.0F)
                        .noOcclusion()
                        .sound(SoundType.METAL), variant));
    }

    /**
     * Registers a plain block item under the same id as the given block. The block supplier is
     * resolved only when the item factory runs.
     */
    private static Supplier<Item> registerDjControllerItem(
            DjControllerVariant variant,
            Supplier<Block> block) {
        return ITEMS.register(variant.getRegistryId(),
                () -> new net.minecraft.world.item.BlockItem(block.get(),
                        new net.minecraft.world.item.Item.Properties()));
    }
}
