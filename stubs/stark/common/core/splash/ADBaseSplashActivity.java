// Stand-in for the vendor framework's splash screen base; it goes on to the app's launcher screen.
package stark.common.core.splash;

import android.app.Activity;

public class ADBaseSplashActivity extends Activity {

    public void goToMainActivity() {
        startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName()));
        finish();
    }
}
