/*
 * Declares the two roles in identity certification. The model fetches a token string and submits
 * two image references along with a name and an ID number. The view is told when that submission
 * succeeds.
 */
package com.welrotro.app.user.certification.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;

import io.reactivex.Observable;

/**
 * 身份认证 实名认证 Contract
 */
public interface CertificationContract {

    interface View extends IView {

        void cerSuccess();
    }

    interface Model extends IModel {


        Observable<BaseHttpResult<String>> getQiNiuToken();

        /**
         * The image references come before the name and the code, which is the reverse of the
         * order the presenter receives them in.
         */
        Observable<BaseHttpResult<String>> certification(String idZheng,
                                                         String idFan,
                                                         String idName,
                                                         String idCode);
    }

}
