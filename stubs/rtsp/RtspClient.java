// Stand-in for the RTSP client of the media player library.
package rtsp;

import android.net.Uri;

import java.io.IOException;
import java.net.Socket;

public class RtspClient {
    private static final int DEFAULT_RTSP_PORT = 554;

    public final Uri uri;
    public MessageChannel messageChannel;
    public Object keepAliveMonitor;
    public boolean sessionStarted;
    public String sessionId;
    public SessionListener sessionListener;

    public RtspClient(Uri uri) {
        this.uri = uri;
    }

    /** Closes the message channel, if any. */
    public void close() throws IOException {
        if (messageChannel != null) {
            messageChannel.close();
        }
    }

    /** Connects to the URI's host and port (554 when none is given). */
    public Socket openSocket(Uri uri) throws IOException {
        String host = uri.getHost();
        if (host == null) {
            throw new IllegalArgumentException("No host in " + uri);
        }
        int port = uri.getPort() > 0 ? uri.getPort() : DEFAULT_RTSP_PORT;
        return new Socket(host, port);
    }

    /** Receives the session events of one period. */
    public static class SessionListener {
        public final RtspPeriod period;

        public SessionListener(RtspPeriod period) {
            this.period = period;
        }
    }
}
