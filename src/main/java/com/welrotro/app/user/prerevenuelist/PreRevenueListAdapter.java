/*
 * Binds each pre-revenue record to one row of the item layout, filling three text views.
 */
package com.welrotro.app.user.prerevenuelist;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrotro.app.R;
import com.welrotro.app.user.bean.PreRevenueListBean;

import java.util.List;

public class PreRevenueListAdapter extends BaseQuickAdapter<PreRevenueListBean.RecordsBean, BaseViewHolder> {
    public PreRevenueListAdapter(@Nullable List<PreRevenueListBean.RecordsBean> data) {
        super(R.layout.item_pre_revenue_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PreRevenueListBean.RecordsBean item) {
        helper.setText(R.id.item_tv_pre,item.getUserName());
        helper.setText(R.id.item_pre_date,item.getTimeQuantum());
        helper.setText(R.id.item_tv_price,item.getEarningsMoney());

    }
}
