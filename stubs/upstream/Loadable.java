// Stand-in for the media player library's upstream loadable task.
package upstream;

public interface Loadable {
}
