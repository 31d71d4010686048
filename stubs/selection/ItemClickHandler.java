// Stand-in for the media picker's item preview handler.
package selection;

public interface ItemClickHandler {
    void previewMedia(int position, Object item);
}
