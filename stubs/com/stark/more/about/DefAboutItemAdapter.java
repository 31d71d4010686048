// Stand-in for the vendor "more" module's about list adapter.
package com.stark.more.about;

import app.adapter.ListItemProvider;

import com.stark.more.entity.AboutItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class DefAboutItemAdapter extends StkProviderMultiAdapter<AboutItem> {

    public DefAboutItemAdapter() {
        addItemProvider(new ListItemProvider(this, 1));
    }

    public int getRealDataCount() {
        return getValidData().size();
    }
}
