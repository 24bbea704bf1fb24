/*
 * Renders each earnings record as one row of item_pre_revenue_list, showing its description,
 * earnings time and amount as text.
 */
package com.welrotro.app.user.mallRevenueList;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrotro.app.R;
import com.welrotro.app.user.bean.MallRevenueListBean;

import java.util.List;

public class MallRevenueListAdapter extends BaseQuickAdapter<MallRevenueListBean.RecordsBean, BaseViewHolder> {

    public MallRevenueListAdapter(@Nullable List<MallRevenueListBean.RecordsBean> data) {
        super(R.layout.item_pre_revenue_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallRevenueListBean.RecordsBean item) {
        helper.setText(R.id.item_tv_pre, item.getDescriptionShow());
        helper.setText(R.id.item_pre_date, item.getEarningsTime());
        helper.setText(R.id.item_tv_price, item.getEarningsPrice());
    }
}
