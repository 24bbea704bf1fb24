/*
 * Shows the second group of classify values with the same layout and bindings as
 * ForestRevemueAdapter: the name goes in item_tv_pre and the value in item_tv_price. The activity
 * gives it its own list and its own click handling.
 */
package com.welrotro.app.user.forestrevenue;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrotro.app.R;
import com.welrotro.app.user.bean.ForestRevenueBean;

import java.util.List;

public class ForestRevemuePreAdapter extends BaseQuickAdapter<ForestRevenueBean.ClassifyListBean.ClassifyValueBean,BaseViewHolder> {

    public ForestRevemuePreAdapter(@Nullable List<ForestRevenueBean.ClassifyListBean.ClassifyValueBean> data) {
        // The list passed here is the instance the activity clears and refills in place.
        super(R.layout.item_forest_revenue, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ForestRevenueBean.ClassifyListBean.ClassifyValueBean bean) {
        holder.setText(R.id.item_tv_pre,bean.getClassifyName());
        holder.setText(R.id.item_tv_price,bean.getClassifyValue());
    }
}
