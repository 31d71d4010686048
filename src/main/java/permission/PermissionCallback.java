package permission;

import flc.ast.fragment.PlayerFragment;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Opens the picker on the video tab once media access is granted.
 */
public class PermissionCallback implements StkPermissionHelper.ACallback {

    public final PlayerFragment fragment;

    public PermissionCallback(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        PlayerFragment.startSelect(fragment);
    }
}
