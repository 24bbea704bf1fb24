/*
 * Adds a presenter to the activity template. beforeInitView builds the presenter with
 * createPresenter and attaches this activity as its view, so the presenter already exists when
 * getIntent, initView and initData run. The class implements the IView loading and disposable
 * calls. onDestroy hides the dialog and detaches the presenter before the base class unbinds views
 * and leaves EventBus.
 */
package com.alrarix.base;

import android.app.ProgressDialog;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.mvp.IView;

import io.reactivex.disposables.Disposable;

/**
 * Base MVP activity: creates the Presenter and attaches the View before initView.
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity implements IView {

    protected P mPresenter;
    private ProgressDialog mLoadingDialog;

    protected abstract P createPresenter();

    @Override
    @SuppressWarnings("unchecked")
    void beforeInitView() {
        // createPresenter may return null; every later presenter call in this class is
        // null-checked.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    public void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setMessage("加载中...");
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        // Showing a dialog on an activity that is already finishing is skipped.
        if (!isFinishing() && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void addDispose(Disposable disposable) {
        if (mPresenter != null) {
            mPresenter.addDispose(disposable);
        }
    }

    @Override
    protected void onDestroy() {
        // detachView disposes the subscriptions added through addDispose and clears the
        // presenter's view reference, both before super.onDestroy unbinds the views.
        hideLoading();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
