/*
 * Template fragment that inflates and binds its view, creates and attaches a presenter, optionally
 * registers with EventBus, and runs initView, initData and initListener once the view exists.
 * onLazyLoad fires at most once per view lifetime: when the view is created and the fragment is
 * marked visible, whichever of onViewCreated or setUserVisibleHint comes last. onDestroyView tears
 * all of this down and resets the lazy-load flags, so a recreated view loads again. The fragment
 * also acts as the IView, showing a lazily built progress dialog and forwarding disposables to the
 * presenter.
 */
package com.alrarix.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.mvp.IView;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.Disposable;

/**
 * Base fragment: binds the view, creates the Presenter, runs initView → initData → initListener,
 * and onLazyLoad once when first visible.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements IView {

    protected P mPresenter;
    private Unbinder mUnbinder;
    /**
     * This flag holds off lazy loading until the hooks in onViewCreated have run; isLoaded blocks
     * a second onLazyLoad until onDestroyView clears it.
     */
    private boolean isViewCreated;
    private boolean isLoaded;
    private ProgressDialog mLoadingDialog;

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // createPresenter may return null; every later use of mPresenter in this class is
        // null-checked.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initListener();
        // Set only after the init hooks, so onLazyLoad can rely on views and initial data already
        // being set up.
        isViewCreated = true;
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager may call this before the view exists; tryLazyLoad then does nothing, and the
        // call in onViewCreated loads later.
        tryLazyLoad();
    }

    private void tryLazyLoad() {
        // Example: the visible hint arrives first with no view, so nothing happens; onViewCreated
        // then sets isViewCreated, and its call here runs onLazyLoad once.
        if (isViewCreated && !isLoaded && getUserVisibleHint()) {
            isLoaded = true;
            onLazyLoad();
        }
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    protected void onLazyLoad() {
    }

    protected boolean useEventBus() {
        return false;
    }

    public void startActivity(Class<?> clazz) {
        startActivity(new Intent(getActivity(), clazz));
    }

    public void startActivityForResult(Class<?> clazz, int requestCode) {
        startActivityForResult(new Intent(getActivity(), clazz), requestCode);
    }

    @Override
    public void showLoading() {
        // Without an attached activity there is no context to build the dialog with.
        if (getActivity() == null) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(getActivity());
            mLoadingDialog.setMessage("加载中...");
        }
        if (!mLoadingDialog.isShowing()) {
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
        // Subscriptions go into the presenter's CompositeDisposable and are disposed when
        // detachView runs in onDestroyView. With no presenter, the disposable is not tracked.
        if (mPresenter != null) {
            mPresenter.addDispose(disposable);
        }
    }

    @Override
    public void onDestroyView() {
        hideLoading();
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        // Clearing both flags lets the next view creation trigger onLazyLoad again.
        isViewCreated = false;
        isLoaded = false;
        super.onDestroyView();
    }
}
