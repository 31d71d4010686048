/*
 * Holds the movie detail screen's four views and binds no data variables. The static table numbers
 * the view ids, and the constructor passes the views up to the parent. One dirty flag records
 * whether a rebind is pending. invalidateAll raises it to 1 and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings only lowers it to 0. So invalidateAll
 * followed by executeBindings leaves hasPendingBindings returning false.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import gxym.hoyp.ypho.R;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityMovieDetailBindingImpl extends ActivityMovieDetailBinding {

    /**
     * Maps each layout view id to a slot number from 1 to 4, in the order of the put calls; no id
     * is given 0.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMovieDetailBack, 1);
        sViewsWithIds.put(R.id.ivMovieCollect, 2);
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.webView, 4);
    }

    // it is used to drive the ticking of the binding
    public long mDirtyFlags;

    /**
     * The views are forwarded in the order they arrive, with the collect icon before the back
     * icon.
     */
    public ActivityMovieDetailBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container,
            ImageView ivMovieCollect, ImageView ivMovieDetailBack, WebView webView) {
        super(bindingComponent, root, event1Container, ivMovieCollect, ivMovieDetailBack, webView);
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps this 64-bit write consistent with reads in hasPendingBindings on other
        // threads, since plain long writes are not guaranteed atomic in Java.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
