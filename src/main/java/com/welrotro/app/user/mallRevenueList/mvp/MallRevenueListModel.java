/*
 * Builds the request for one page of the mall revenue list, keyed by page number, type and month.
 * It returns the HTTP service's observable without subscribing to it.
 */
package com.welrotro.app.user.mallRevenueList.mvp;

import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.user.bean.MallRevenueListBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class MallRevenueListModel implements MallRevenueListContract.Model {

    @Override
    public Observable<BaseHttpResult<MallRevenueListBean>> getMallRevenueList( int pageNo, int type,String month) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("type", type);
        // month goes in as given; a HashMap accepts null, so a null month is stored under the key
        // rather than rejected here.
        map.put("month", month);
        return RetrofitUtils.getHttpService().getMallRevenueList(RequestBodyUtils.getEncryptedBody(map));
    }
}
