/*
 * Renders each detail entry of a mall earnings record as one row of item_pre_revenue_details,
 * showing its name and its value as text.
 */
package com.welrotro.app.user.mallRevenueList;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrotro.app.R;
import com.welrotro.app.user.bean.MallEarningsDetailsBean;

import java.util.List;

public class MallRevemueDetailsAdapter extends BaseQuickAdapter<MallEarningsDetailsBean.DetailListBean, BaseViewHolder> {
    public MallRevemueDetailsAdapter(@Nullable List<MallEarningsDetailsBean.DetailListBean> data) {
        super(R.layout.item_pre_revenue_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallEarningsDetailsBean.DetailListBean item) {
        helper.setText(R.id.item_tv_pre,item.getDetailName());
        helper.setText(R.id.item_tv_price,item.getDetailValue());
    }
}
