// Stand-in for the guess game library's own game screen; its back control leaves the screen.
package com.stark.guesstv.lib.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

public class GuessImgFragment extends Fragment {

    public static void onViewClick(GuessImgFragment fragment, View view) {
        fragment.requireActivity().onBackPressed();
    }
}
