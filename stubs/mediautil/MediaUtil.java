// Stand-in for the media player library's time utilities.
package mediautil;

public final class MediaUtil {
    private static final long TIME_UNSET = -9223372036854775807L;
    private static final long TIME_END_OF_SOURCE = Long.MIN_VALUE;

    private MediaUtil() {
    }

    /** Milliseconds to microseconds; the unset and end-of-source markers pass unchanged. */
    public static long msToUs(long timeMs) {
        return (timeMs == TIME_UNSET || timeMs == TIME_END_OF_SOURCE) ? timeMs : timeMs * 1000;
    }
}
