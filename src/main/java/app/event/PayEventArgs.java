package app.event;

/**
 * Arguments of a pay event: what is paid for.
 */
public class PayEventArgs {

    public final int type;

    public PayEventArgs(int type) {
        this.type = type;
    }
}
