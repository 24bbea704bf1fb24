/*
 * Contract for the details of one revenue record: the model fetches a list of name and value rows,
 * and the view shows them.
 */
package com.welrotro.app.user.prerevenuelist.mvp;

import com.alrarix.mvp.IModel;
import com.alrarix.mvp.IView;
import com.alrarix.net.BaseHttpResult;
import com.welrotro.app.user.bean.PreEarningsDetailsBean;

import io.reactivex.Observable;

import java.util.List;

public interface RevenueDetailsContract {
    interface Model extends IModel {
        /**
         * id is the record's objectId that the list screen sends on as an extra.
         */
        Observable<BaseHttpResult<List<PreEarningsDetailsBean>>> getSpreadInfo(int isSettlement, int classifyType, int earningsType, int id);
    }

    interface View extends IView {
        void setRevenueDetails(List<PreEarningsDetailsBean> data);

    }
}
