/*
 * Declares both sides of the refund-account screen: the model hands back an Observable of wrapped
 * account lists, and the view is given the unwrapped list to display.
 */
package com.welrotro.app.forest.refund.refund_account.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.forest.bean.RefundAccountBean;

import io.reactivex.Observable;

import java.util.List;

public interface RefundAccountContract {
    interface View extends IView {
        void setRefundAccountData(List<RefundAccountBean> refundAccount);
    }

    interface Model extends IModel {
        Observable<BaseHttpResult<List<RefundAccountBean>>> getBankList();
    }
}
