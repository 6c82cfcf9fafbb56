// Stand-in for Forge 47.
package net.minecraftforge.network;

public class NetworkEvent {
    public static class Context {
        /** Runs the task on the receiving side's main thread: here, at once. */
        public void enqueueWork(Runnable task) { task.run(); }

        public void setPacketHandled(boolean handled) {}
    }
}
