/*
 * Presenter base that holds a view reference between attachView and detachView, a model created
 * lazily on the first getModel call, and a CompositeDisposable for RxJava subscriptions.
 * detachView disposes every tracked subscription and clears the view, so getView returns null
 * afterwards.
 */
package com.alrarix.mvp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base presenter: holds the View and Model, manages the subscriptions.
 */
public abstract class BasePresenter<M extends IModel, V extends IView> implements IPresenter<V> {

    private V mView;
    private M mModel;
    private CompositeDisposable mCompositeDisposable;

    protected abstract M createModel();

    public M getModel() {
        if (mModel == null) {
            // createModel runs at most once unless it returns null, in which case the next call
            // tries again.
            mModel = createModel();
        }
        return mModel;
    }

    public V getView() {
        return mView;
    }

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        unDispose();
        mView = null;
    }

    public void addDispose(Disposable disposable) {
        // A disposed CompositeDisposable disposes anything added to it later, so a fresh one is
        // created after unDispose.
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public void unDispose() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
    }
}
