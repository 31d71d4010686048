// Stand-in for the media player library's format holder.
package media;

public class FormatDescriptor {
}
