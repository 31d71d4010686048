// Stand-in for the vendor framework's minor-protection prompt; its only control closes it.
package stark.common.basic.minor;

import android.app.Dialog;
import android.view.View;

public class StkMinorProtector {

    public Dialog dialog;

    public static void onViewClick(StkMinorProtector protector, View view) {
        if (protector.dialog != null) {
            protector.dialog.dismiss();
        }
    }
}
