// Stand-in for the media player library's load error action.
package retry;

public final class RetryDecision {
    public final boolean retry;

    public RetryDecision(boolean retry) {
        this.retry = retry;
    }
}
