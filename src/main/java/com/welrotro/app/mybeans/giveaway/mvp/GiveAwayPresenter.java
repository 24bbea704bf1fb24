/*
 * Runs each give-away model call on the io scheduler and hands the result back on the Android main
 * thread. A reply with a payload goes to the matching view method, and anything else goes to
 * showError. The lookup and the transfer are separate calls that share no state in this class.
 */
package com.welrotro.app.mybeans.giveaway.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.user.bean.UserInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GiveAwayPresenter extends BasePresenter<GiveAwayContract.Model, GiveAwayContract.View> {
    @Override
    protected GiveAwayContract.Model createModel() {
        return new GiveAwayModel();
    }
    public void getUserByPhone(String phone){
        getModel().getUserByPhone(phone)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<UserInfoBean>(getView()) {
                @Override
                public void onSuccess(BaseHttpResult<UserInfoBean> result) {
                    // A reply that arrives but carries null data counts as an error, so the view
                    // shows the server's message instead of user data.
                    if(result.getData()!=null){
                        getView().showUserData(result.getData());
                    }else{
                        getView().showError(result.getMessage());
                    }
                }

                @Override
                public void onFailure(String errorMsg, boolean isNetError) {
                    // Both network and server failures reach the view as one message; isNetError
                    // is not used to tell them apart.
                    getView().showError(errorMsg);
                }
            });
    }
    public void getGiveAway(String userId, String operateNum){
        getModel().getGiveAway(userId, operateNum)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<String>(getView()) {
                @Override
                public void onSuccess(BaseHttpResult<String> result) {
                    // This is the same null-data check as the lookup: setGiveAway gets the
                    // transfer result only when it is present.
                    if(result.getData()!=null){
                         getView().setGiveAway(result.getData());
                    }else{
                        getView().showError(result.getMessage());
                    }
                }

                @Override
                public void onFailure(String errorMsg, boolean isNetError) {
                    getView().showError(errorMsg);
                }
            });
    }
}
