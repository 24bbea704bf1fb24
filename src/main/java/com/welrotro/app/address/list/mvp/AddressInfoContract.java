/*
 * Declares the view and model roles for loading an address list. The model supplies an observable
 * request, and the view receives the decoded list.
 */
package com.welrotro.app.address.list.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.address.bean.AddressInfoBean;

import io.reactivex.Observable;

import java.util.List;

public interface AddressInfoContract {
    interface View extends IView {
        /**
         * 设置地址信息
         */
        void setAddressInfo(List<AddressInfoBean> addressInfoBean);
    }


    interface  Model extends IModel {
        /**
         * 获取地址信息
         */
        Observable<BaseHttpResult<List<AddressInfoBean>>> getAddressInfo();
    }
}
