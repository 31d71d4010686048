// Stand-in for the media player library's DRM session manager.
package drm;

public class DrmSessionManager {
    /** The manager for content that needs no DRM support. */
    public static final DrmSessionManager DRM_UNSUPPORTED = new DrmSessionManager();
}
