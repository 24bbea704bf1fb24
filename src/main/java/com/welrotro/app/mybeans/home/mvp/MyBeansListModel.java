/*
 * Puts the page number and size into a map, wraps it with RequestBodyUtils.getEncryptedBody, and
 * sends it through the service from RetrofitUtils; the caller subscribes.
 */
package com.welrotro.app.mybeans.home.mvp;

import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.user.bean.MyBeansBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class MyBeansListModel implements MyBeansListContract.Model {
    @Override
    public Observable<BaseHttpResult<MyBeansBean>> getMyBeansList(int pageNo,int pageSize) {
        Map<String, Object> map = new HashMap<>();
        // The values go in as Integer objects under the keys pageNo and pageSize.
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return RetrofitUtils.getHttpService().getMyBeansList(RequestBodyUtils.getEncryptedBody(map));
    }

}
