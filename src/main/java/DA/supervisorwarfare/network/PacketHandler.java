/*
 * Opens the mod's network channel and sends messages from the server to one player; register must
 * run before a StatsSyncPacket is sent.
 */
package DA.supervisorwarfare.network;

import DA.supervisorwarfare.Supervisorwarfare;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * 网络通道：把战绩从服务器发给玩家。
 * <br>English: The mod's network channel; carries stats from the server to a player.</p>
 */
public final class PacketHandler {
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Both checks accept only "1", so a peer that lacks this channel or runs another version of it
     * is refused.
     */
    private static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(Supervisorwarfare.MODID, "main"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    public static void register() {
        // Id 0: toBytes writes the packet, the buffer constructor reads it back, and handle runs
        // when it arrives.
        CHANNEL.registerMessage(0, StatsSyncPacket.class, StatsSyncPacket::toBytes, StatsSyncPacket::new, StatsSyncPacket::handle);
    }

    public static <MSG> void sendToPlayer(MSG message, ServerPlayer player) {
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), message);
    }
}
