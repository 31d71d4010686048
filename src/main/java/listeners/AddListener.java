package listeners;

/**
 * Listener of the add-folder dialog; the dialog reaches the file screen through it.
 */
public interface AddListener {
}
