/*
 * Renders each tracking entry into item_logistical, choosing for each row between an arrival
 * layout and a passage layout.
 */
package com.welrotro.app.user.logistical;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrotro.app.R;
import com.welrotro.app.user.bean.LogisticalBean;

import java.util.List;

public class LogisticalAdapter extends BaseQuickAdapter<LogisticalBean.ExprListBean, BaseViewHolder> {
    public LogisticalAdapter(@Nullable List<LogisticalBean.ExprListBean> data) {
        super(R.layout.item_logistical, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticalBean.ExprListBean item) {
        LinearLayout linearLayout = helper.getView(R.id.ll_passage);
        // Only the top row of a taken shipment uses the arrival views. For example, with take
        // true, row 0 fills tv_arrive and hides ll_passage, while rows 1 and later fill the
        // passage views.
        if (helper.getLayoutPosition()==0 && item.isTake()) {
            helper.setText(R.id.tv_arrive,item.getContext());
            helper.setText(R.id.tv_arrive_time_desc,item.getDate());
            helper.setText(R.id.tv_arrive_time,item.getTime());
            // Visibility is set in both branches because holders are reused, and a recycled row
            // must not keep the other branch's state.
            linearLayout.setVisibility(View.GONE);
        } else {
            helper.setText(R.id.tv_passage, item.getContext());
            helper.setText(R.id.tv_time_desc, item.getDate());
            helper.setText(R.id.tv_time, item.getTime());
            linearLayout.setVisibility(View.VISIBLE);
        }
    }
}
