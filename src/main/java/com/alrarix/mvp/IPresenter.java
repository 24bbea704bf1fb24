package com.alrarix.mvp;

/**
 * Presenter操作类。
 */
public interface IPresenter<V extends IView> {

	/**
	 * 与View绑定
	 * @param view
	 */
	public void attachView(V view);

	/**
	 * 解绑。
	 */
	public void detachView();
}
