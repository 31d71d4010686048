// Stand-in for the RTSP message channel of the media player library.
package rtsp;

import java.io.IOException;
import java.net.Socket;

import messaging.ClientMessageHandler;

public class MessageChannel {
    public final ClientMessageHandler messageHandler;
    public Socket socket;

    public MessageChannel(ClientMessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    public void open(Socket socket) {
        this.socket = socket;
    }

    public void close() throws IOException {
        if (socket != null) {
            socket.close();
        }
    }
}
