// Stand-in for the vendor framework's multi-provider list adapter, on BaseRecyclerViewAdapterHelper.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.ArrayList;
import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    /**
     * Every data item is of the one item type the providers here serve.
     */
    public static final int ITEM_TYPE = 1;

    public final int spanCount;

    public StkProviderMultiAdapter() {
        this(1);
    }

    public StkProviderMultiAdapter(int spanCount) {
        this.spanCount = spanCount;
    }

    /**
     * Takes a provider of any item class, as the app's shared providers serve several adapters.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void addItemProvider(@NonNull BaseItemProvider provider) {
        super.addItemProvider(provider);
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return ITEM_TYPE;
    }

    /**
     * @return the data without its null entries
     */
    public List<T> getValidData() {
        List<T> valid = new ArrayList<>();
        for (T item : getData()) {
            if (item != null) {
                valid.add(item);
            }
        }
        return valid;
    }
}
