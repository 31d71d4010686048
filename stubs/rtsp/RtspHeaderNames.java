// Stand-in for the RTSP header name table of the media player library.
package rtsp;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class RtspHeaderNames {
    private static final String[] STANDARD_NAMES = {
        "Accept", "Accept-Encoding", "Accept-Language", "Accept-Ranges", "Allow", "Authorization",
        "Bandwidth", "Blocksize", "Cache-Control", "Conference", "Connection", "Content-Base",
        "Content-Encoding", "Content-Language", "Content-Length", "Content-Location",
        "Content-Type", "CSeq", "Date", "Expires", "From", "If-Match", "If-Modified-Since",
        "Last-Modified", "Location", "Media-Properties", "Media-Range", "Proxy-Authenticate",
        "Proxy-Authorization", "Proxy-Require", "Public", "Range", "Referer", "Require",
        "Retry-After", "RTP-Info", "Scale", "Seek-Style", "Server", "Session", "Speed",
        "Supported", "Timestamp", "Transport", "Unsupported", "User-Agent", "Via",
        "WWW-Authenticate",
    };
    private static final Map<String, String> BY_LOWER_CASE = new HashMap<>();

    static {
        for (String name : STANDARD_NAMES) {
            BY_LOWER_CASE.put(name.toLowerCase(Locale.ROOT), name);
        }
    }

    private RtspHeaderNames() {
    }

    /** The standard spelling of a known header name, matched ignoring case; others as given. */
    public static String canonicalize(String name) {
        String canonical = BY_LOWER_CASE.get(name.toLowerCase(Locale.ROOT));
        return canonical != null ? canonical : name;
    }
}
