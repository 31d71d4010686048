// Stand-in for the vendor framework's MVP presenter base: it holds the view it reports to.
package stark.common.basic.base;

public abstract class BasePresenter<V extends IView> {

    protected V view;

    public void attachView(V view) {
        this.view = view;
    }
}
