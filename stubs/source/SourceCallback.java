// Stand-in for the media player library's period update callback.
package source;

public interface SourceCallback {
    void scheduleUpdate();
}
