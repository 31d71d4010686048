// Stand-in for the vendor framework's exit dialog; its confirm control closes the app's screen.
package stark.common.basic.base;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public class DefExitAppDialog extends Dialog {

    private final Activity activity;

    public DefExitAppDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public static void onViewClick(DefExitAppDialog dialog, View view) {
        dialog.dismiss();
        dialog.activity.finish();
    }
}
