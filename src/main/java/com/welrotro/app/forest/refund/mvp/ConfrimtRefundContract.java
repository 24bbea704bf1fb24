/*
 * Pairs the refund model's single Boolean request with a view that, beyond the base IView
 * callbacks, only needs to be told that the refund succeeded.
 */
package com.welrotro.app.forest.refund.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;

import io.reactivex.Observable;

public interface ConfrimtRefundContract {
    interface Model extends IModel {
        Observable<BaseHttpResult<Boolean>> doRefund(long goodsSpecId, int operateNum, long bankCardId);
    }
    interface View extends IView {
        void refundSuccess();
    }
}
