/*
 * Adapter for StkResBean items built from a StkSingleSpanProvider and a MultiItemProvider created
 * with 3, registered in that order.
 */
package flc.ast.adapter;

import app.adapter.MultiItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class HighScoreAdapter extends StkProviderMultiAdapter<StkResBean> {
    public HighScoreAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new MultiItemProvider(3));
    }
}
