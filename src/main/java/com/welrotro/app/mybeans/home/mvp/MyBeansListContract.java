/*
 * Declares the bean-list contract: the model fetches one page of records along with the balance,
 * and the view gets that page and then one of two load-state signals.
 */
package com.welrotro.app.mybeans.home.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.user.bean.MyBeansBean;

import io.reactivex.Observable;

public interface MyBeansListContract {
    interface Model extends IModel{
        //我的豆 获取列表
        Observable<BaseHttpResult<MyBeansBean>> getMyBeansList(int pageNum, int pageSize);

    }
    interface View extends IView{
        void setMyBeansList(MyBeansBean myBeansBean);
        void setLoadComplete();
        void setLoadNoMoreData();

    }
}
