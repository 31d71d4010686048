// Stand-in for the RTSP period's posted tasks of the media player library.
package rtsp;

/** Kind 0: the tracks have ended. Kind 1: a period update was scheduled. */
public class PeriodTask implements Runnable {
    public final RtspPeriod period;
    public final int kind;

    public PeriodTask(RtspPeriod period, int kind) {
        this.period = period;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            period.tracksEnded = true;
        } else {
            period.updateCount++;
        }
    }
}
