// Stand-in for the media player library's DRM session manager provider.
package drmsession;

public interface DrmSessionProvider {
}
