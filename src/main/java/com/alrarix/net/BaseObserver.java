/*
 * Abstract RxJava observer for responses wrapped in BaseHttpResult, routing each outcome to the
 * view and to subclass callbacks. onSubscribe hands the disposable to the view and shows loading,
 * while onNext, onError and onComplete hide it. Code 200 goes to onSuccess, code 400 clears the
 * stored login and closes the current screen, and any other code goes to onFailure. Errors also go
 * to onFailure unless they arrive within the 100 ms throttle. Loading calls happen only when the
 * two-argument constructor got true and the view is non-null.
 */
package com.alrarix.net;

import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.app.Dialog;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.alrarix.mvp.IView;
import com.alrarix.net.exception.ServerException;
import com.alrarix.utils.ToastUtils;
import com.welrotro.app.MApplication;
import com.welrotro.app.event.ToLoginEvent;
import com.welrotro.app.event.ToRefreshCartEvent;
import com.welrotro.app.main.goods.GoodsFragment;
import com.welrotro.app.main.home.HomeFragment;
import com.welrotro.app.main.news.NewsFragment;
import com.welrotro.app.main.user.UserFragment;
import com.welrotro.app.utils.XPreferencesUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import org.greenrobot.eventbus.EventBus;

/**
 * RxJava观察者封装类.
 */
public abstract class BaseObserver<T> implements Observer<BaseHttpResult<T>> {

    /**
     * Per observer, so each observer keeps its own timestamp for the 100 ms error throttle.
     */
    private long mLastTime;
    private IView mView;
    /**
     * Defaults to false, so only the two-argument constructor can turn the loading calls on.
     */
    private boolean isShowDialog = false;

    public abstract void onSuccess(BaseHttpResult<T> result);

    public abstract void onFailure(String error, boolean isNetWorkError);

    public BaseObserver(IView view) {
        this.mView = view;
    }

    public BaseObserver(IView view, boolean isShowDialog) {
        this.mView = view;
        this.isShowDialog = isShowDialog;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The view keeps the disposable so it can cancel the request later; loading is shown only
        // after this registration.
        if (!disposable.isDisposed()) {
            mView.addDispose(disposable);
        }
        showLoadingDialog();
    }

    @Override
    public void onNext(BaseHttpResult<T> result) {
        // Loading is hidden before the code is checked, so it ends for every result code,
        // including 400.
        hideLoadingDialog();
        switch (result.getCode()) {
            case 200://请求成功
                onSuccess(result);
                break;
            case 400: //登录失效，重新登录
                ToastUtils.showShort("登录状态已过期，请重新登录");
                // A 400 is treated as an expired login: the token and login flag are cleared, the
                // user is dropped, and sticky events are posted so subscribers that register later
                // still get them; neither onSuccess nor onFailure runs.
                XPreferencesUtils.put("TOKEN", "");
                XPreferencesUtils.put("IS_LOGIN_KEY", false);
                MApplication.getInstance().clearUser();
                EventBus.getDefault().postSticky(new ToLoginEvent(true));
                EventBus.getDefault().postSticky(new ToRefreshCartEvent(false));
                if(mView==null){
                    return;
                }
                // Example: a detail Activity is finished, and a Fragment other than the four tab
                // fragments finishes its host Activity; the tab fragments stay open, and a Dialog
                // or PopupWindow view is only dismissed.
                if(!(mView instanceof HomeFragment||
                   mView instanceof GoodsFragment||
                   mView instanceof NewsFragment||
                   mView instanceof UserFragment)
                        && ((mView instanceof Activity)||mView instanceof Fragment)){
                    if(mView instanceof Activity){
                        ((Activity) mView).finish();
                    }else if(mView instanceof Fragment){
                        ((Fragment) mView).getActivity().finish();
                    }
                }else if(mView instanceof Dialog){
                    ((Dialog) mView).dismiss();
                }else if(mView instanceof PopupWindow){
                    ((PopupWindow) mView).dismiss();
                }

                break;
            default://失败失败原因
                onFailure(result.getMessage(), false);
                break;
        }
    }

    /**
     * If this error comes within 100 ms of the last one from this observer, it returns early. Then
     * onFailure is not called and loading is not hidden.
     */
    @Override
    public void onError(Throwable e) {
        //防止重复弹框。
        if (System.currentTimeMillis() - mLastTime > 100) {
            // mLastTime starts at 0, so the first error always passes; one arriving 50 ms after it
            // is dropped.
            mLastTime = System.currentTimeMillis();
            e.printStackTrace();
        } else {
            return;
        }
        hideLoadingDialog();
        // Connection, timeout, network, unknown-host and ClassCastException failures report
        // isNetWorkError as true; all others report false.
        if (e instanceof ConnectException
                || e instanceof TimeoutException
                || e instanceof NetworkErrorException
                || e instanceof ClassCastException
                || e instanceof UnknownHostException) {
            onFailure(ServerException.handleException(e).getMessage(), true);

        }else {
            onFailure(ServerException.handleException(e).getMessage(), false);

        }
    }

    @Override
    public void onComplete() {
        // Completion only hides loading, because results were already dispatched in onNext.
        hideLoadingDialog();
    }

    /**
     * Both loading helpers do nothing unless isShowDialog is true and a view is present.
     */
    private void showLoadingDialog() {
        if (isShowDialog) {
            if (mView == null) {
                return;
            }
            mView.showLoading();
        }
    }

    private void hideLoadingDialog() {
        if (isShowDialog) {
            if (mView == null) {
                return;
            }
            mView.hideLoading();
        }
    }
}
