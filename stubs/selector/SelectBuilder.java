// Stand-in for the media picker's request builder: keeps the activity that opens the picker.
package selector;

import android.app.Activity;

import java.lang.ref.WeakReference;

import selectrequest.SelectRequest;

public class SelectBuilder {
    public WeakReference<Activity> activityRef;

    // The int is the picker library's media kind; this picker always offers its two tabs.
    public SelectBuilder(int mediaKind) {
    }

    /** The built request becomes the one the picker page answers. */
    public SelectRequest build() {
        return SelectRequest.pending = new SelectRequest(this);
    }
}
