/*
 * Builds the details request from the three filters and the record id and sends it to the
 * earnings-details endpoint.
 */
package com.welrotro.app.user.prerevenuelist.mvp;

import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.data.repository.RetrofitUtils;
import com.welrotro.app.user.bean.PreEarningsDetailsBean;
import com.welrotro.app.utils.RequestBodyUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RevenueDetailsModel implements RevenueDetailsContract.Model {
    @Override
    public Observable<BaseHttpResult<List<PreEarningsDetailsBean>>> getSpreadInfo(int isSettlement, int classifyType, int earningsType, int id) {

        // The map has no page number or month; only these four keys are sent.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("isSettlement", isSettlement);
        param.put("classifyType", classifyType);
        param.put("earningsType", earningsType);
        param.put("id", id);
        // The body is built by RequestBodyUtils.getEncryptedBody and posted through
        // getPreEarningsDetails.
        return RetrofitUtils.getHttpService().getPreEarningsDetails(RequestBodyUtils.getEncryptedBody(param));
    }
}
