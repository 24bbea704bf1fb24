/*
 * Fills the same item_forest_revenue row as MallRevemueAdapter, with the name in item_tv_pre and
 * the display price in item_tv_price. MallRevenueActivity attaches this one to its rlForestTotal
 * list, which is filled from the second earnings group of the response.
 */
package com.welrotro.app.user.mallrevenue;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrotro.app.R;
import com.welrotro.app.user.bean.MallRevenueBean;

import java.util.List;

public class MallRevemuePreAdapter extends BaseQuickAdapter<MallRevenueBean.TypeEarningsListBean.TypeListBean, BaseViewHolder> {

    public MallRevemuePreAdapter(@Nullable List<MallRevenueBean.TypeEarningsListBean.TypeListBean> data) {
        super(R.layout.item_forest_revenue, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallRevenueBean.TypeEarningsListBean.TypeListBean item) {
        helper.setText(R.id.item_tv_pre,item.getName());
        helper.setText(R.id.item_tv_price,item.getPriceShow());
    }
}
