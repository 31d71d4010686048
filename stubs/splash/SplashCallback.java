// Stand-in for the splash screen's finish callback.
package splash;

public interface SplashCallback {
    /** Leaving the splash goes on to the main screen. */
    void goToMain();
}
