// Stand-in for the RTSP per-track loader wrapper of the media player library.
package rtsp;

import extractor.SampleOutput;
import loader.TaskLoader;

public class LoaderWrapper {
    public final RtspPeriod period;
    public final LoadInfo loadInfo;
    public final TaskLoader loader = new TaskLoader();
    public final SampleOutput sampleQueue = new SampleOutput();
    public boolean canceled;

    public LoaderWrapper(RtspPeriod period, MediaTrack track, int trackId,
                         DataChannelFactory dataChannelFactory) {
        this.period = period;
        this.loadInfo = new LoadInfo(track, trackId, dataChannelFactory);
    }

    /**
     * Only sets the flag, while the library's loader wrapper also cancels its loadable's load when
     * not already canceled.
     */
    public void cancelLoad() {
        canceled = true;
    }
}
