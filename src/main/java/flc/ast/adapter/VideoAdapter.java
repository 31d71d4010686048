/*
 * A list adapter of MyFileBean items whose rows come from the two item providers added in the
 * constructor.
 */
package flc.ast.adapter;

import app.adapter.MultiItemProvider;

import flc.ast.bean.MyFileBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class VideoAdapter extends StkProviderMultiAdapter<MyFileBean> {
    public VideoAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new MultiItemProvider(this));
    }
}
