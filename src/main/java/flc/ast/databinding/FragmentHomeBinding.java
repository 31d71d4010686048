/*
 * Finds each home-tab view by id in the given root once, at construction, and keeps it in a final
 * field for HomeFragment. With PlainBinding as the base nothing is bound, so these lookups are all
 * the work it does.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gxym.hoyp.ypho.R;

/**
 * Views of the home tab.
 */
public class FragmentHomeBinding extends PlainBinding {

    public final TextView tvHomeMovieRank;
    public final TextView tvHomeTeleplayRank;
    public final TextView tvHomeMyFile;
    public final TextView tvHomeScoreMore;
    public final RecyclerView rvHomeScore;
    public final TextView tvTodayRecMore;
    public final RecyclerView rvTodayRec;

    public FragmentHomeBinding(View root) {
        super(root);
        // findViewById returns null when the inflated layout has no such id, and the fragment
        // would then fail the first time it uses that field.
        tvHomeMovieRank = root.findViewById(R.id.tvHomeMovieRank);
        tvHomeTeleplayRank = root.findViewById(R.id.tvHomeTeleplayRank);
        tvHomeMyFile = root.findViewById(R.id.tvHomeMyFile);
        tvHomeScoreMore = root.findViewById(R.id.tvHomeScoreMore);
        rvHomeScore = root.findViewById(R.id.rvHomeScore);
        tvTodayRecMore = root.findViewById(R.id.tvTodayRecMore);
        rvTodayRec = root.findViewById(R.id.rvTodayRec);
    }
}
