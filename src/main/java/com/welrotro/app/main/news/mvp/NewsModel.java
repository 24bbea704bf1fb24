/*
 * Builds the request for one page of news articles and hands it to the shared HTTP service.
 */
package com.welrotro.app.main.news.mvp;

import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.main.bean.NewsBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class NewsModel implements NewsContract.Model{
    @Override
    public Observable<BaseHttpResult<NewsBean>> getNewsBean(String type, int pageNo, int pageSize) {
        // The three values go into a map that RequestBodyUtils turns into an encrypted request
        // body; the observable is returned unsubscribed, and NewsPresenter subscribes to it.
        Map<String,Object> params = new HashMap<>();
        params.put("type", type);//文章类型
        params.put("pageNo", pageNo);//第几页
        params.put("pageSize", pageSize);//每页的记录数量
        return RetrofitUtils.getHttpService().getNewsData(RequestBodyUtils.getEncryptedBody(params));
    }

}
