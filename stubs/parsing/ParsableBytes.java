// Stand-in for the media player library's parsable byte array.
package parsing;

public class ParsableBytes {
    public byte[] data;
    public int position;

    public ParsableBytes(int length) {
        this.data = new byte[length];
    }

    public void setPosition(int position) {
        if (position < 0 || position > data.length) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + data.length);
        }
        this.position = position;
    }

    public void skipBytes(int count) {
        setPosition(position + count);
    }

    /** Three bytes, big-endian. */
    public int readUnsignedInt24() {
        return (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
    }

    /** Four bytes carrying 7 bits each, most significant first. */
    public int readSynchSafeInt() {
        int b1 = readUnsignedByte();
        int b2 = readUnsignedByte();
        int b3 = readUnsignedByte();
        int b4 = readUnsignedByte();
        return (b1 << 21) | (b2 << 14) | (b3 << 7) | b4;
    }

    private int readUnsignedByte() {
        if (position >= data.length) {
            throw new IndexOutOfBoundsException("read past end at " + position);
        }
        return data[position++] & 0xFF;
    }
}
