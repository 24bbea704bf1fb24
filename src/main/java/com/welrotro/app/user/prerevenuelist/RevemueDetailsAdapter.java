/*
 * Shows each details record as one row, with its name and its value placed in the
 * item_pre_revenue_details layout.
 */
package com.welrotro.app.user.prerevenuelist;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrotro.app.R;
import com.welrotro.app.user.bean.PreEarningsDetailsBean;

import java.util.List;

public class RevemueDetailsAdapter extends BaseQuickAdapter<PreEarningsDetailsBean, BaseViewHolder> {
    public RevemueDetailsAdapter(@Nullable List<PreEarningsDetailsBean> data) {
        super(R.layout.item_pre_revenue_details, data);
    }

    /**
     * getDetailName goes into item_tv_pre and getDetailValue into item_tv_price.
     */
    @Override
    protected void convert(BaseViewHolder helper, PreEarningsDetailsBean item) {
        helper.setText(R.id.item_tv_pre, item.getDetailName());
        helper.setText(R.id.item_tv_price, item.getDetailValue());

    }
}
