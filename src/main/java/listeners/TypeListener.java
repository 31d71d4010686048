package listeners;

/**
 * Listener of the add-type dialog; the dialog hands the choice to the activity it holds.
 */
public interface TypeListener {
}
