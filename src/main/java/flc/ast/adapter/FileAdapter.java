/*
 * Multi-provider adapter for MyFileBean items. It hands itself to its ListItemProvider, so that
 * provider holds a reference to this adapter and its public editMode flag.
 */
package flc.ast.adapter;

import app.adapter.ListItemProvider;

import flc.ast.bean.MyFileBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class FileAdapter extends StkProviderMultiAdapter<MyFileBean> {
    public boolean editMode;

    public FileAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new ListItemProvider(this, 2));
    }
}
