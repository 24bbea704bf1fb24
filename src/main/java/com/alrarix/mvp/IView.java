/*
 * View callbacks for loading, error messages and subscription disposal.
 */
package com.alrarix.mvp;

import io.reactivex.disposables.Disposable;

public interface IView {
    void showLoading();

    void hideLoading();
    void showError(String errorMsg);
    void addDispose(Disposable disposable);
}
