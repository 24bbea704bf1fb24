/*
 * Fills each row of a refund-details list from a DeliveryDetailBean.DetailListBean. It puts the
 * entry's text and value into two labels and colours the value with the entry's own colour string.
 */
package com.welrotro.app.forest.refund;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrotro.app.R;
import com.welrotro.app.forest.bean.DeliveryDetailBean;

import java.util.List;

public class RefundDetailsListAdapter extends BaseQuickAdapter<DeliveryDetailBean.DetailListBean, BaseViewHolder> {

    public RefundDetailsListAdapter(@Nullable List<DeliveryDetailBean.DetailListBean> data) {
        super(R.layout.item_refund_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeliveryDetailBean.DetailListBean item) {
        helper.setText(R.id.tv_jg_name, item.getText());
        helper.setText(R.id.tv_refund_num, item.getValue());
        // getColor must return a string that Color.parseColor accepts, such as #RRGGBB or
        // #AARRGGBB; any other string makes it throw while the row is being bound.
        helper.setTextColor(R.id.tv_refund_num, Color.parseColor(item.getColor()));
    }
}
