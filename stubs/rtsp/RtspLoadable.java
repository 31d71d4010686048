// Stand-in for the RTSP message loadable of the media player library.
package rtsp;

import upstream.Loadable;

public class RtspLoadable implements Loadable {
}
