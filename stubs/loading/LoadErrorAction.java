// Stand-in for the media player library's load error action.
package loading;

public final class LoadErrorAction {
    public final boolean retry;

    public LoadErrorAction(boolean retry) {
        this.retry = retry;
    }
}
