// Stand-in for the vendor framework's permission helper, on AndroidUtilCode's PermissionUtils.
package stark.common.basic.utils;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Build;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

public class StkPermissionHelper {

    public interface ACallback {
        void onGranted();
    }

    public static Builder permission(String permission) {
        return new Builder(permission);
    }

    /**
     * The confirm button of the rationale dialog: ask again.
     */
    public static void onViewClick(PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest, View view) {
        shouldRequest.again(true);
    }

    public static class Builder {
        private final String permission;
        private String desc;
        private ACallback callback;

        Builder(String permission) {
            this.permission = permission;
        }

        public Builder reqPermissionDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder callback(ACallback callback) {
            this.callback = callback;
            return this;
        }

        public void request() {
            // Before the system asks, a dialog tells why with the description.
            PermissionUtils.permission(platformPermissions()).explain((activity, denied, shouldRequest) ->
                    new AlertDialog.Builder(activity).setMessage(desc).setCancelable(false)
                            .setPositiveButton("确定", (dialog, which) -> shouldRequest.start(true))
                            .setNegativeButton("取消", (dialog, which) -> shouldRequest.start(false)).show()
            ).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    if (callback != null) {
                        callback.onGranted();
                    }
                }

                @Override
                public void onDenied() {
                    ToastUtils.showShort(desc);
                }
            }).request();
        }

        /**
         * "stark.permission.ACCESS_IMAGE_VIDEO" is the platform's read permission for pictures and
         * videos, which is split by media type from Android 13 on.
         */
        private String[] platformPermissions() {
            if (!"stark.permission.ACCESS_IMAGE_VIDEO".equals(permission)) {
                return new String[]{permission};
            }
            if (Build.VERSION.SDK_INT >= 33) {
                return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
            }
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }
    }
}
