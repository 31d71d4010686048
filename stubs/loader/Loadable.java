// Stand-in for the media player library's loadable task.
package loader;

public interface Loadable {
}
