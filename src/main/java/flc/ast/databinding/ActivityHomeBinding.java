package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import gxym.hoyp.ypho.R;

/**
 * Views of the launcher screen: the tab content and the tabs. The layout has no binding expressions.
 */
public class ActivityHomeBinding extends ViewDataBinding {

    public final FrameLayout flContainer;
    public final TextView tvTabHome;
    public final TextView tvTabRank;
    public final TextView tvTabGuess;
    public final TextView tvTabPlayer;

    public ActivityHomeBinding(View root) {
        super(null, root, 0);
        flContainer = root.findViewById(R.id.flContainer);
        tvTabHome = root.findViewById(R.id.tvTabHome);
        tvTabRank = root.findViewById(R.id.tvTabRank);
        tvTabGuess = root.findViewById(R.id.tvTabGuess);
        tvTabPlayer = root.findViewById(R.id.tvTabPlayer);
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
