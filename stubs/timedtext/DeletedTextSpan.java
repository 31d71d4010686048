// Stand-in for the timed-text decoder's deleted-text span marker.
package timedtext;

/** Marks text to be dropped from a cue. */
public class DeletedTextSpan {
}
