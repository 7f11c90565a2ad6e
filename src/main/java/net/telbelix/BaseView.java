/*
 * Loading and error methods that every presenter calls on its view.
 */
package net.telbelix;

public interface BaseView {

    /**
     * 显示进度条
     */
    void showLoading();

    /**
     * 隐藏进度条
     */
    void hideLoading();

    /**
     * 显示错误信息
     *
     * @param msg 警告信息
     */
    void showError(String msg);
}
