/*
 * Holds the search screen's views, found by id in the constructor: the back icon, the input, the
 * search button, the result list and an empty-state text.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gxym.hoyp.ypho.R;

/**
 * Views of the search screen.
 */
public class ActivitySearchBinding extends PlainBinding {

    public final ImageView ivSearchBack;
    public final EditText etSearch;
    public final TextView tvSearch;
    public final RecyclerView rvResult;
    public final TextView tvEmpty;

    public ActivitySearchBinding(View root) {
        // SearchActivity reads etSearch when tvSearch is tapped; each field is set once here and
        // may be null if the layout lacks its id.
        super(root);
        ivSearchBack = root.findViewById(R.id.ivSearchBack);
        etSearch = root.findViewById(R.id.etSearch);
        tvSearch = root.findViewById(R.id.tvSearch);
        rvResult = root.findViewById(R.id.rvResult);
        tvEmpty = root.findViewById(R.id.tvEmpty);
    }
}
