/*
 * Adapter for GuessOption items that only forwards the caller's root layout id to
 * StkProviderMultiAdapter and registers no providers of its own.
 */
package flc.ast.adapter;

import com.stark.guesstv.lib.module.bean.GuessOption;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class OptionAdapter extends StkProviderMultiAdapter<GuessOption> {
    public OptionAdapter(int rootLayoutId) {
        super(rootLayoutId);
    }
}
