// Stand-in for the guess game library's level list adapter: numbers for unlocked levels, a lock for the rest.
package com.stark.guesstv.lib.ui.adapter;

import app.adapter.ListItemProvider;

import com.stark.guesstv.lib.module.bean.TvActorBean;
import com.stark.guesstv.lib.module.constant.GuessType;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SelPassAdapter extends StkProviderMultiAdapter<TvActorBean> {
    /**
     * Picks whose stored pass decides which levels are unlocked.
     */
    public GuessType guessType;

    public SelPassAdapter(GuessType guessType) {
        this.guessType = guessType;
        addItemProvider(new ListItemProvider(this, 0));
    }
}
