// Stand-in for the media player library's DRM configuration.
package drmconfig;

public class DrmConfiguration {
}
