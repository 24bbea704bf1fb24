/*
 * Builds the request for one page of revenue records and sends it through RetrofitUtils' HTTP
 * service.
 */
package com.welrotro.app.user.prerevenuelist.mvp;

import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.user.bean.PreRevenueListBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class PreRevenueModel implements PreRevenueContract.Model {
    @Override
    public Observable<BaseHttpResult<PreRevenueListBean>> getPreRevenueList(int pageNo, int isSettlement, int classifyType, int earningsType,String month) {
        // Five keys go into the body; month is added even when it is null.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("pageNo", pageNo);
        param.put("isSettlement", isSettlement);
        param.put("classifyType", classifyType);
        param.put("earningsType", earningsType);
        param.put("month", month);
        // The parameter map is turned into a request body by RequestBodyUtils.getEncryptedBody
        // before it is sent.
        return RetrofitUtils.getHttpService().getPreRevenueList(RequestBodyUtils.getEncryptedBody(param));
    }
}
