// Stand-in for the vendor framework's device check: an emulator or test host is no real user device.
package stark.common.basic.device;

import android.os.Build;

public class DeviceCheckUtil {

    public static boolean isRealUserDevice() {
        return !"robolectric".equals(Build.FINGERPRINT) && !Build.FINGERPRINT.contains("generic");
    }
}
