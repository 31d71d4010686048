// Stand-in for the media picker's selection result listener.
package selection;

public interface SelectResultListener {
    void onResult(Object result);
}
