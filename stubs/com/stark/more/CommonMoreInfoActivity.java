// Stand-in for the vendor "more" module's info screen, whose title bar's left control goes back.
package com.stark.more;

import android.app.Activity;

public class CommonMoreInfoActivity extends Activity {
}
