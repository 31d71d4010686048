// Stand-in for the guess game library's level list screen; its back control leaves the screen.
package com.stark.guesstv.lib.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

public class SelPassFragment extends Fragment {

    public static void onViewClick(SelPassFragment fragment, View view) {
        fragment.requireActivity().onBackPressed();
    }
}
