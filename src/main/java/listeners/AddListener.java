package listeners;

/**
 * Told what the user chose to add.
 */
public interface AddListener {

    void onAdd(int type);
}
