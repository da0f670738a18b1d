// Stand-in for Forge's NetworkEvent: Context tells a message's handler who sent it.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    public static class Context {
        private final ServerPlayer sender;

        public Context(ServerPlayer sender) {
            this.sender = sender;
        }

        public ServerPlayer getSender() { return sender; }

        // The server runs the work on its own thread; this run has only one
        public void enqueueWork(Runnable work) {
            work.run();
        }
    }
}
