// Stand-in for the media picker's item click listener.
package selection;

public interface OnItemClickListener {
    void onItemClick(int position, Object item);
}
