/*
 * Adapter for GuessSelOption slots that one ListItemProvider draws, with a public selectedPosition
 * for callers to track. isAllAnswered and getContentText both walk getData and skip null slots.
 * The first reports whether every non-null slot has an option chosen, and the second joins the
 * chosen options' content in list order.
 */
package flc.ast.adapter;

import app.adapter.ListItemProvider;

import com.stark.guesstv.lib.module.bean.GuessSelOption;

import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SelOptionAdapter extends StkProviderMultiAdapter<GuessSelOption> {
    public int selectedPosition;

    public SelOptionAdapter() {
        super(1);
        addItemProvider(new ListItemProvider(this, 3));
    }

    /**
     * Returns true for an empty list or for one that holds only null slots.
     */
    public final boolean isAllAnswered() {
        for (GuessSelOption selOption : getData()) {
            if (selOption == null) {
                continue;
            }
            if (selOption.option == null) {
                return false;
            }
        }
        return true;
    }

    public final String getContentText() {
        List<GuessSelOption> sels = getData();
        StringBuilder sb = new StringBuilder();
        for (GuessSelOption selOption : sels) {
            if (selOption == null) {
                continue;
            }
            sb.append(selOption.option.content);
        }
        return sb.toString();
    }
}
