package app.ads.adapter;

/**
 * Holds one value that is set after the holder is handed on.
 */
public final class ValueHolder {

    public Object value;
}
