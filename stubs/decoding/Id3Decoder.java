// Stand-in for the media player library's ID3 tag decoder.
package decoding;

import com.google.android.exoplayer2.metadata.Metadata;

import id3.FramePredicate;

/** Hands the tag on to the media player library's own ID3 decoder. */
public class Id3Decoder {
    private final com.google.android.exoplayer2.metadata.id3.Id3Decoder decoder;

    public Id3Decoder(FramePredicate framePredicate) {
        this.decoder = new com.google.android.exoplayer2.metadata.id3.Id3Decoder(framePredicate);
    }

    /** Decodes the first size bytes of a whole tag, header included; null if it is not valid. */
    public Metadata decode(byte[] data, int size) {
        return decoder.decode(data, size);
    }
}
