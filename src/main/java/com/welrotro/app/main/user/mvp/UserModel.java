/*
 * Model side of the user contract: it builds an unencrypted request body and passes it to the
 * shared HTTP service's user-data call. It returns that observable without scheduling it, so the
 * presenter picks the threads.
 */
package com.welrotro.app.main.user.mvp;

import com.alrarix.mvp.BaseModel;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.user.bean.UserBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

public class UserModel extends BaseModel implements UserContract.Model {
    @Override
    public Observable<BaseHttpResult<UserBean>> getUser() {
        return RetrofitUtils.getHttpService().getUserData(RequestBodyUtils.getUnencryptedBody());
    }
}
