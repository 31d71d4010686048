// Stand-in for the vendor framework's remote app settings; with no settings server, ads stay off.
package stark.common.core.appconfig;

import android.app.Activity;

public class AppConfigManager {

    private static final AppConfigManager sInstance = new AppConfigManager();

    public boolean adDisabled = true;
    public boolean splashAdEnabled;

    public static AppConfigManager getInstance() {
        return sInstance;
    }

    public boolean isAdDisabled(Activity activity) {
        return adDisabled;
    }

    public boolean isSplashAdEnabled() {
        return splashAdEnabled;
    }
}
