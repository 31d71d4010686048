package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import gxym.hoyp.ypho.R;

/**
 * Views of the search screen. The layout has no binding expressions.
 */
public class ActivitySearchBinding extends ViewDataBinding {

    public final ImageView ivSearchBack;
    public final EditText etSearch;
    public final TextView tvSearch;
    public final RecyclerView rvResult;
    public final TextView tvEmpty;

    public ActivitySearchBinding(View root) {
        super(null, root, 0);
        ivSearchBack = root.findViewById(R.id.ivSearchBack);
        etSearch = root.findViewById(R.id.etSearch);
        tvSearch = root.findViewById(R.id.tvSearch);
        rvResult = root.findViewById(R.id.rvResult);
        tvEmpty = root.findViewById(R.id.tvEmpty);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }
}
