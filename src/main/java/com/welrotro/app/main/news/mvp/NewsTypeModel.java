/*
 * Requests the news screen's header data by sending an empty parameter map through the same
 * encrypted-body helper that the paged news request uses.
 */
package com.welrotro.app.main.news.mvp;

import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.main.bean.NewsTypeBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class NewsTypeModel implements NewsTypeContract.Model{
    @Override
    public Observable<BaseHttpResult<NewsTypeBean>> getNewsTypeBean() {
        Map<String,Object> params = new HashMap<>();
        return RetrofitUtils.getHttpService().getNewsTypeData(RequestBodyUtils.getEncryptedBody(params));
    }

}
