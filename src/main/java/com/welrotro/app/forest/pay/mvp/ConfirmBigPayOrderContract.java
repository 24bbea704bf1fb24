/*
 * Declares the callbacks and server calls for confirming a large payment on an order. The model
 * side returns Rx observables of wrapped HTTP results. The view side receives the uploaded voucher
 * URL, the string returned on submit, and a queried order bean, and gets errors through showError
 * inherited from IView.
 */
package com.welrotro.app.forest.pay.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.forest.bean.BigPayOrderBean;

import io.reactivex.Observable;

public interface ConfirmBigPayOrderContract {
    interface View extends IView {
        void setUploadPayVoucher(String backUrl);

        void setBigPayBackResult(String backResult);

        void setBigPayOrderBean(BigPayOrderBean bigPayOrderBean);
    }

    interface Model extends IModel {

        /**
         * The presenter passes all eight strings by position, with orderSenlinBigPayId sixth,
         * before phone and remark, so any reordering must change both sides.
         */
        Observable<BaseHttpResult<String>> setBigPayForestOrder(String accountName,
                                                            String openingBank,
                                                            String bankAccount,
                                                            String orderSenlinId,
                                                            String payVoucher,
                                                            String orderSenlinBigPayId,
                                                            String phone,
                                                            String  remark);

        Observable<BaseHttpResult<String>> getQiNiuToken();

        Observable<BaseHttpResult<BigPayOrderBean>> queryBigPayForestOrder(String orderSenlinBigPayId);
    }
}
