// Stand-in for the media player library's DRM scheme UUIDs.
package drm;

import java.util.UUID;

public final class DrmSchemes {
    /** The common DRM scheme UUID. */
    public static final UUID DEFAULT_UUID = new UUID(0x1077EFECC0B24D02L, 0xACE33C1E52E2FB4BL);

    private DrmSchemes() {
    }
}
