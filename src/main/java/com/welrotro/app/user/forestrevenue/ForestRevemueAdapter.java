/*
 * Shows each classify value as one item_forest_revenue row, with its name in item_tv_pre and its
 * value in item_tv_price. BaseQuickAdapter creates the holders and calls convert for each row it
 * binds.
 */
package com.welrotro.app.user.forestrevenue;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrotro.app.R;
import com.welrotro.app.user.bean.ForestRevenueBean;

import java.util.List;

public class ForestRevemueAdapter extends BaseQuickAdapter<ForestRevenueBean.ClassifyListBean.ClassifyValueBean,BaseViewHolder> {

    public ForestRevemueAdapter(@Nullable List<ForestRevenueBean.ClassifyListBean.ClassifyValueBean> data) {
        // The activity keeps this same list and refills it in place, so notifyDataSetChanged is
        // enough to refresh the rows.
        super(R.layout.item_forest_revenue, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ForestRevenueBean.ClassifyListBean.ClassifyValueBean bean) {
        holder.setText(R.id.item_tv_pre,bean.getClassifyName());
        holder.setText(R.id.item_tv_price,bean.getClassifyValue());
    }
}
