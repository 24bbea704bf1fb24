/*
 * Drives the verification-code login screen by calling the model and forwarding results to the
 * view. Each public method subscribes its request on the io scheduler and observes on the Android
 * main thread, so view callbacks run on the UI thread. Results arrive through a BaseObserver built
 * with the current view. On success the payload goes to the matching view callback, and on failure
 * the message goes to showError. Two requests, code login and the user-data fetch, end in the same
 * saveUserData callback.
 */
package com.welrotro.app.login.verify_login.mvp;

import com.alrarix.mvp.BasePresenter;
import com.alrarix.net.BaseHttpResult;
import com.alrarix.net.BaseObserver;
import com.welrotro.app.user.bean.AgreementBean;
import com.welrotro.app.user.bean.ThirdPartyLoginBean;
import com.welrotro.app.user.bean.UserBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VerifyLoginPresenter extends BasePresenter<VerifyLoginContract.Model, VerifyLoginContract.View> {
    @Override
    protected VerifyLoginContract.Model createModel() {
        return new VerifyLoginModel();
    }

    /**
     * Asks the server to send a code to phone; success ignores the returned String and only tells
     * the view.
     */
    public void sendVerify(String phone) {
      getModel().sendMsg(phone)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new BaseObserver<String>(getView()) {
                  @Override
                  public void onSuccess(BaseHttpResult<String> result) {
                     getView().sendSuccess();
                  }

                  @Override
                  public void onFailure(String msg, boolean netError) {
                    getView().showError(msg);
                  }
              });
    }

    /**
     * Logs in, or registers, with phone and code; a successful result with null data calls nothing
     * on the view, so the screen gets neither user data nor an error.
     */
    public void loginAndRegister(String phone,String code){
        getModel().verifyCodeLogin(phone,code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserBean>(getView()){

                    @Override
                    public void onSuccess(BaseHttpResult<UserBean> result) {
                       if(result.getData()!=null){
                           getView().saveUserData(result.getData());
                       }
                    }



                    @Override
                    public void onFailure(String msg, boolean netError) {
            getView().showError(msg);
                    }
                });
    }

    /**
     * Fetches the agreement for the given type and passes non-null data to setAgreement.
     */
    public void getAgreement(String type) {
        getModel().getAgreement(type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AgreementBean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<AgreementBean> result) {
                        if (result.getData() != null) {
                            getView().setAgreement(result.getData());
                        }
                    }

                    @Override
                    public void onFailure(String msg, boolean netError) {
                        getView().showError(msg);
                    }
                });
    }

    /**
     * Sends the third-party profile fields unchanged to the model; non-null data goes to
     * bindUserData rather than saveUserData.
     */
    public void thirdPartyLogin(String unionId, String nickname, String headPortrait, String sex, int type) {
        getModel().thirdPartyLogin(unionId,nickname,headPortrait,sex,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ThirdPartyLoginBean>(getView()) {
                               @Override
                               public void onSuccess(BaseHttpResult<ThirdPartyLoginBean> result) {
                                   if (result.getData() != null) {
                                       getView().bindUserData(result.getData());
                                   }
                               }

                               @Override
                               public void onFailure(String msg, boolean netError) {
                                   getView().showError(msg);
                               }
                           }
                );
    }

    /**
     * Reloads the current user without parameters and reuses saveUserData, so the view handles the
     * result the same way as a fresh code login.
     */
    public void getUserData(){
        getModel().getUserData().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserBean>(getView()) {
                    @Override
                    public void onSuccess(BaseHttpResult<UserBean> result) {
              if(result.getData()!=null){
                  getView().saveUserData(result.getData());
              }
                    }

                    @Override
                    public void onFailure(String msg, boolean netError) {
                   getView().showError(msg);
                    }
                });
    }


}
