// Stand-in for the media player library's peekable extractor input.
package extractor;

import java.io.EOFException;

/** Reads ahead over a fixed byte array; running past its end throws java.io.EOFException. */
public class ExtractorInput {
    private final byte[] data;
    /** Offset of the next byte to peek. */
    public int peekPosition;

    public ExtractorInput(byte[] data) {
        this.data = data;
    }

    /**
     * Copies the next length bytes into target and moves the peek position past them. Returns
     * false only when allowEndOfInput is set and no byte is left; a partial or disallowed end
     * throws EOFException (undeclared).
     */
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        if (!checkAvailable(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(data, peekPosition, target, offset, length);
        peekPosition += length;
        return true;
    }

    /** Moves the peek position on by length bytes, with the same end rules as peekFully. */
    public boolean advancePeekPosition(int length, boolean allowEndOfInput) {
        if (!checkAvailable(length, allowEndOfInput)) {
            return false;
        }
        peekPosition += length;
        return true;
    }

    private boolean checkAvailable(int length, boolean allowEndOfInput) {
        int available = data.length - peekPosition;
        if (length <= available) {
            return true;
        }
        if (allowEndOfInput && available == 0) {
            return false;
        }
        throw ExtractorInput.<RuntimeException>sneakyThrow(new EOFException());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }
}
