/*
 * Multiplexes every StageBox message over one NeoForge custom payload type. initialize records
 * each packet class with its encoder, decoder, handler and direction, and gives it a numeric id
 * equal to its position in registration order. On the wire, a StageBoxPayload is a VarInt id
 * followed by that message's own bytes. Sending looks up the id by the object's class. Receiving
 * decodes by id, disconnects the sender if the flow does not match the registered direction, then
 * calls the message's handler. Both sides must register the same classes in the same order,
 * because the ids are only list indices.
 */
package com.example.stagebox.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class StageBoxNetwork {
    /**
     * This version string is passed to the payload registrar in registerPayloads.
     */
    private static final String PROTOCOL_VERSION = "1";
    /**
     * A message's index in this list is its wire id.
     */
    private static final List<MessageSpec<?>> MESSAGES = new ArrayList<>();
    /**
     * The lookup uses the exact runtime class of the object being sent.
     */
    private static final Map<Class<?>, MessageSpec<?>> MESSAGES_BY_CLASS = new HashMap<>();
    private static boolean initialized;

    private StageBoxNetwork() {
    }

    /**
     * The method is synchronized and the flag is checked first, so the list and map are filled
     * once however many callers race to it.
     */
    public static synchronized void initialize() {
        if (initialized) {
            return;
        }
        initialized = true;

        // The order of these calls fixes the ids: SpeakerActionPacket is 0,
        // StageLightControlPacket is 1, and so on up to SpeakerDjControllerListPacket at 21.
        // Inserting or moving an entry shifts every id after it.
        registerMessage(SpeakerActionPacket.class, SpeakerActionPacket::encode, SpeakerActionPacket::decode, SpeakerActionPacket::handle, Direction.SERVERBOUND);
        registerMessage(StageLightControlPacket.class, StageLightControlPacket::encode, StageLightControlPacket::decode, StageLightControlPacket::handle, Direction.SERVERBOUND);
        registerMessage(SpeakerPlaybackErrorPacket.class, SpeakerPlaybackErrorPacket::encode, SpeakerPlaybackErrorPacket::decode, SpeakerPlaybackErrorPacket::handle, Direction.SERVERBOUND);
        registerMessage(StageLedScreenSettingsPacket.class, StageLedScreenSettingsPacket::encode, StageLedScreenSettingsPacket::decode, StageLedScreenSettingsPacket::handle, Direction.SERVERBOUND);
        registerMessage(SpeakerLedScreenListRequestPacket.class, SpeakerLedScreenListRequestPacket::encode, SpeakerLedScreenListRequestPacket::decode, SpeakerLedScreenListRequestPacket::handle, Direction.SERVERBOUND);
        registerMessage(SpeakerLedScreenListPacket.class, SpeakerLedScreenListPacket::encode, SpeakerLedScreenListPacket::decode, SpeakerLedScreenListPacket::handle, Direction.CLIENTBOUND);
        registerMessage(SpeakerLedScreenControlPacket.class, SpeakerLedScreenControlPacket::encode, SpeakerLedScreenControlPacket::decode, SpeakerLedScreenControlPacket::handle, Direction.SERVERBOUND);
        registerMessage(SpeakerPixelLightListRequestPacket.class, SpeakerPixelLightListRequestPacket::encode, SpeakerPixelLightListRequestPacket::decode, SpeakerPixelLightListRequestPacket::handle, Direction.SERVERBOUND);
        registerMessage(SpeakerPixelLightListPacket.class, SpeakerPixelLightListPacket::encode, SpeakerPixelLightListPacket::decode, SpeakerPixelLightListPacket::handle, Direction.CLIENTBOUND);
        registerMessage(SpeakerPixelLightControlPacket.class, SpeakerPixelLightControlPacket::encode, SpeakerPixelLightControlPacket::decode, SpeakerPixelLightControlPacket::handle, Direction.SERVERBOUND);
        registerMessage(PixelLightGroupStatePacket.class, PixelLightGroupStatePacket::encode, PixelLightGroupStatePacket::decode, PixelLightGroupStatePacket::handle, Direction.CLIENTBOUND);
        registerMessage(SpeakerTrackingSpotlightListRequestPacket.class, SpeakerTrackingSpotlightListRequestPacket::encode, SpeakerTrackingSpotlightListRequestPacket::decode, SpeakerTrackingSpotlightListRequestPacket::handle, Direction.SERVERBOUND);
        registerMessage(SpeakerTrackingSpotlightListPacket.class, SpeakerTrackingSpotlightListPacket::encode, SpeakerTrackingSpotlightListPacket::decode, SpeakerTrackingSpotlightListPacket::handle, Direction.CLIENTBOUND);
        registerMessage(SpeakerTrackingSpotlightControlPacket.class, SpeakerTrackingSpotlightControlPacket::encode, SpeakerTrackingSpotlightControlPacket::decode, SpeakerTrackingSpotlightControlPacket::handle, Direction.SERVERBOUND);
        registerMessage(SpeakerSmokeMachineListRequestPacket.class, SpeakerSmokeMachineListRequestPacket::encode, SpeakerSmokeMachineListRequestPacket::decode, SpeakerSmokeMachineListRequestPacket::handle, Direction.SERVERBOUND);
        registerMessage(SpeakerSmokeMachineListPacket.class, SpeakerSmokeMachineListPacket::encode, SpeakerSmokeMachineListPacket::decode, SpeakerSmokeMachineListPacket::handle, Direction.CLIENTBOUND);
        registerMessage(SpeakerSmokeMachineControlPacket.class, SpeakerSmokeMachineControlPacket::encode, SpeakerSmokeMachineControlPacket::decode, SpeakerSmokeMachineControlPacket::handle, Direction.SERVERBOUND);
        registerMessage(SpeakerSparkFountainListRequestPacket.class, SpeakerSparkFountainListRequestPacket::encode, SpeakerSparkFountainListRequestPacket::decode, SpeakerSparkFountainListRequestPacket::handle, Direction.SERVERBOUND);
        registerMessage(SpeakerSparkFountainListPacket.class, SpeakerSparkFountainListPacket::encode, SpeakerSparkFountainListPacket::decode, SpeakerSparkFountainListPacket::handle, Direction.CLIENTBOUND);
        registerMessage(SpeakerSparkFountainControlPacket.class, SpeakerSparkFountainControlPacket::encode, SpeakerSparkFountainControlPacket::decode, SpeakerSparkFountainControlPacket::handle, Direction.SERVERBOUND);
        registerMessage(SpeakerDjControllerListRequestPacket.class, SpeakerDjControllerListRequestPacket::encode, SpeakerDjControllerListRequestPacket::decode, SpeakerDjControllerListRequestPacket::handle, Direction.SERVERBOUND);
        registerMessage(SpeakerDjControllerListPacket.class, SpeakerDjControllerListPacket::encode, SpeakerDjControllerListPacket::decode, SpeakerDjControllerListPacket::handle, Direction.CLIENTBOUND);
    }

    /**
     * initialize runs first, so the message list is complete before the codec can decode anything.
     */
    public static void registerPayloads(RegisterPayloadHandlersEvent event) {
        initialize();
        PayloadRegistrar registrar = event.registrar(PROTOCOL_VERSION);
        // One type serves both flows, so the direction is enforced per message in handlePayload
        // rather than by the registrar.
        registrar.playBidirectional(StageBoxPayload.TYPE, StageBoxPayload.STREAM_CODEC, StageBoxNetwork::handlePayload);
    }

    public static void sendToServer(Object packet) {
        PacketDistributor.sendToServer(wrap(packet));
    }

    public static void sendToPlayer(ServerPlayer player, Object packet) {
        PacketDistributor.sendToPlayer(player, wrap(packet));
    }

    public static void sendToDimension(ServerLevel level, Object packet) {
        PacketDistributor.sendToPlayersInDimension(level, wrap(packet));
    }

    /**
     * Any object whose class was not registered makes this throw IllegalArgumentException, and a
     * null packet throws at getClass.
     */
    private static StageBoxPayload wrap(Object packet) {
        initialize();
        MessageSpec<?> spec = MESSAGES_BY_CLASS.get(packet.getClass());
        if (spec == null) {
            throw new IllegalArgumentException("Unregistered StageBox packet " + packet.getClass().getName());
        }
        return new StageBoxPayload(spec.id(), packet);
    }

    /**
     * Looking up an unknown id throws from message.
     */
    private static void handlePayload(StageBoxPayload payload, IPayloadContext context) {
        MessageSpec<?> spec = message(payload.messageId());
        // The private Direction is mapped onto NeoForge's PacketFlow for comparison with the
        // context.
        PacketFlow expectedFlow = spec.direction() == Direction.SERVERBOUND
                ? PacketFlow.SERVERBOUND
                : PacketFlow.CLIENTBOUND;
        // For example, a client that sends id 5 (SpeakerLedScreenListPacket, registered
        // CLIENTBOUND) arrives with SERVERBOUND flow, and that connection is dropped.
        if (context.flow() != expectedFlow) {
            context.disconnect(Component.literal("Invalid StageBox payload direction"));
            return;
        }
        spec.handle(payload.message(), context);
    }

    private static MessageSpec<?> message(int id) {
        // Ids are contiguous from 0, so this bounds check is the whole validation of an id.
        if (id < 0 || id >= MESSAGES.size()) {
            throw new IllegalArgumentException("Unknown StageBox packet id " + id);
        }
        return MESSAGES.get(id);
    }

    private static <T> void registerMessage(Class<T> type,
                                            BiConsumer<T, FriendlyByteBuf> encoder,
                                            Function<FriendlyByteBuf, T> decoder,
                                            BiConsumer<T, IPayloadContext> handler,
                                            Direction direction) {
        // The id is the list size taken before the add, which keeps ids contiguous: the first
        // registration gets 0, the next 1.
        MessageSpec<T> spec = new MessageSpec<>(MESSAGES.size(), type, encoder, decoder, handler, direction);
        MESSAGES.add(spec);
        MESSAGES_BY_CLASS.put(type, spec);
    }

    private enum Direction {
        SERVERBOUND,
        CLIENTBOUND
    }

    /**
     * Binds one message class to its wire id, codec functions, handler and allowed direction.
     * encode and handle take Object because StageBoxPayload stores its message untyped.
     */
    private record MessageSpec<T>(int id,
                                  Class<T> type,
                                  BiConsumer<T, FriendlyByteBuf> encoder,
                                  Function<FriendlyByteBuf, T> decoder,
                                  BiConsumer<T, IPayloadContext> handler,
                                  Direction direction) {
        private void encode(Object message, FriendlyByteBuf buffer) {
            // type.cast throws ClassCastException if the stored message does not match this id's
            // class.
            encoder.accept(type.cast(message), buffer);
        }

        private void handle(Object message, IPayloadContext context) {
            handler.accept(type.cast(message), context);
        }
    }

    public record StageBoxPayload(int messageId, Object message) implements CustomPacketPayload {
        public static final CustomPacketPayload.Type<StageBoxPayload> TYPE = new CustomPacketPayload.Type<>(
                ResourceLocation.fromNamespaceAndPath("stagebox", "main")
        );

        public static final StreamCodec<RegistryFriendlyByteBuf, StageBoxPayload> STREAM_CODEC = new StreamCodec<>() {
            @Override
            public StageBoxPayload decode(RegistryFriendlyByteBuf buffer) {
                // Decoding can run before any send, so initialize is called here to fill the list
                // before the id is looked up.
                initialize();
                int messageId = buffer.readVarInt();
                MessageSpec<?> spec = StageBoxNetwork.message(messageId);
                // The decoder reads straight from the same buffer, right after the VarInt id.
                return new StageBoxPayload(messageId, spec.decoder().apply(buffer));
            }

            @Override
            public void encode(RegistryFriendlyByteBuf buffer, StageBoxPayload payload) {
                buffer.writeVarInt(payload.messageId());
                // On encode the spec is found by the stored id, not by the message's class.
                StageBoxNetwork.message(payload.messageId()).encode(payload.message(), buffer);
            }
        };

        @Override
        public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
            return TYPE;
        }
    }
}
