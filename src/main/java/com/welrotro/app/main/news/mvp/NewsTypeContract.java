/*
 * Defines the single call for the news screen's header data: the model returns it as an
 * observable, and the view receives it through setNewsTypeBean.
 */
package com.welrotro.app.main.news.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.main.bean.NewsTypeBean;

import io.reactivex.Observable;

public interface NewsTypeContract {
    interface Model extends IModel {
        Observable<BaseHttpResult<NewsTypeBean>> getNewsTypeBean();
    }

    interface View extends IView {
        void setNewsTypeBean(NewsTypeBean newsTypeBean);
    }
}
