// Stand-in for the media player library's ID3 frame filter.
package id3;

import com.google.android.exoplayer2.metadata.id3.Id3Decoder;

/** Chooses the frames to decode: evaluate(majorVersion, id0, id1, id2, id3). */
public interface FramePredicate extends Id3Decoder.FramePredicate {
}
