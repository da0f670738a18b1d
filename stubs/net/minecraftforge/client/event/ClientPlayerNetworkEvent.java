// Stand-in for Forge's ClientPlayerNetworkEvent: LoggingIn is posted when the client joins a server.
package net.minecraftforge.client.event;

public class ClientPlayerNetworkEvent {
    public static class LoggingIn extends ClientPlayerNetworkEvent {
    }
}
