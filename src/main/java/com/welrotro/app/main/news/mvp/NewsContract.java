/*
 * Defines the paged news call: the model returns one page for a type, page number and page size,
 * and the view receives the page plus a signal of whether more pages remain.
 */
package com.welrotro.app.main.news.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.main.bean.NewsBean;

import io.reactivex.Observable;

public interface NewsContract {
    interface Model extends IModel {
        Observable<BaseHttpResult<NewsBean>> getNewsBean(String type, int pageNo, int pageSize);
    }

    interface View extends IView {
        void setNewsBean(NewsBean neswBean);
        void setLoadComplete();//访问完成
        void setLoadNoMoreData();//没有更多数据了
    }
}
