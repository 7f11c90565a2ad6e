/*
 * Holds the single view reference, set on attach and cleared on detach, that callbacks check
 * before touching the view.
 */
package net.telbelix;

/**
 * @des Presenter基类
 */
public class BasePresenter<V extends BaseView> {

    public V view;

    /**
     * 绑定view
     *
     * @param view view
     */
    public void attachView(V view) {
        this.view = view;
    }

    /**
     * 解除绑定view
     */
    public void detachView() {
        this.view = null;
    }

    /**
     * View接口类
     */
    public V getView() {
        return view;
    }

    /**
     * 是否与View建立连接
     */
    public boolean isViewAttached() {
        // Callbacks return early when this is false, because getView returns null after
        // detachView.
        return view != null;
    }
}
