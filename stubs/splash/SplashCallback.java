// Stand-in for the splash screen's finish callback.
package splash;

public interface SplashCallback {
    /** Leaving the splash without an ad simply goes on to the main screen. */
    default void skipSplash() {
        goToMain();
    }

    void goToMain();
}
