// Stand-in for the RTSP client's message listener of the media player library.
package messaging;

import rtsp.RtspClient;

public class ClientMessageHandler {
    public final RtspClient client;

    public ClientMessageHandler(RtspClient client) {
        this.client = client;
    }
}
