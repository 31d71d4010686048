// Stand-in for the vendor framework's web page screen; its back control leaves the page.
package stark.common.basic.base;

import android.app.Activity;
import android.view.View;

public class BaseNoModelWebViewActivity extends Activity {

    public static void onViewClick(BaseNoModelWebViewActivity activity, View view) {
        activity.onBackPressed();
    }
}
