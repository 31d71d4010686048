/*
 * Holds the launcher screen's content container and its four tab texts, found by id in the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import gxym.hoyp.ypho.R;

/**
 * Views of the launcher screen: the tab content and the tabs.
 */
public class ActivityHomeBinding extends PlainBinding {

    public final FrameLayout flContainer;
    public final TextView tvTabHome;
    public final TextView tvTabRank;
    public final TextView tvTabGuess;
    public final TextView tvTabPlayer;

    public ActivityHomeBinding(View root) {
        super(root);
        // Lookups run once, when the binding is built; an id missing from the layout leaves its
        // field null.
        flContainer = root.findViewById(R.id.flContainer);
        tvTabHome = root.findViewById(R.id.tvTabHome);
        tvTabRank = root.findViewById(R.id.tvTabRank);
        tvTabGuess = root.findViewById(R.id.tvTabGuess);
        tvTabPlayer = root.findViewById(R.id.tvTabPlayer);
    }
}
