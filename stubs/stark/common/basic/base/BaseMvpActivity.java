// Stand-in for the vendor framework's MVP activity base: creates the presenter before the views.
package stark.common.basic.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

public abstract class BaseMvpActivity<P extends BasePresenter, DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    public P mPresenter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        mPresenter = createPresenter();
        mPresenter.attachView(getIView());
        super.onCreate(savedInstanceState);
    }

    public abstract P createPresenter();

    public abstract IView getIView();
}
