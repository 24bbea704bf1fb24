/*
 * Drives the main screen's two startup requests. Each public method takes an Observable from the
 * MainModel that createModel supplies, runs it on the io scheduler, switches its results to the
 * Android main thread and hands them to the View through a BaseObserver. A successful result
 * reaches the View only when its data is non-null, so an empty payload causes no View callback at
 * all. A failure passes its message to showError, and the logout flag is ignored.
 */
package com.welrotro.app.main.activity.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.main.bean.SplashBean;
import com.welrotro.app.main.bean.UpdateBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MainPresenter extends BasePresenter<MainContract.Model,MainContract.View> {


    @Override
    protected MainContract.Model createModel() {
        return new MainModel();
    }

    /**
     * 获取版本更新信息
     *
     * @param androidStr
     * @param i
     */
    public void getUpdateData(String androidStr, int i) {
        // The order matters: subscribeOn moves the network work onto io, and observeOn moves
        // onSuccess and onFailure back to the main thread, where the View can update the UI.
        getModel().getVersion(androidStr, i)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UpdateBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseHttpResult<UpdateBean> updateBeanBaseHttpResult) {
                        // Null data counts as no update, so updateVersion never receives null.
                        if (updateBeanBaseHttpResult.getData() != null) {
                            MainPresenter.this.getView().updateVersion(updateBeanBaseHttpResult.getData());
                        }
                    }

                    @Override
                    public void onFailure(String message, boolean logout) {
                        MainPresenter.this.getView().showError(message);
                    }
                });
    }

    /**
     * 获取启动页图片数据
     *
     */
    public void getSplashInfo() {
        getModel().getSplashInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SplashBean>(getView(),false){
                    @Override
                    public void onSuccess(BaseHttpResult<SplashBean> splashBeanBaseHttpResult) {
                        // This is the same null guard as in the version request, so setSplashInfo
                        // only ever receives a non-null SplashBean.
                        if (splashBeanBaseHttpResult.getData() != null) {
                            MainPresenter.this.getView().setSplashInfo(splashBeanBaseHttpResult.getData());
                        }
                    }

                    @Override
                    public void onFailure(String message, boolean logout) {
                        MainPresenter.this.getView().showError(message);
                    }
                });
    }

    public void downLoadImage(SplashBean splashInfo) {
    }

}
