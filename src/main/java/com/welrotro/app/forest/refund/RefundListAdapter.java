/*
 * Binds each delivery record to an item_refund row, filling the image, age, status text, name,
 * unit, apply date and amount, and sets up a cancel button. The record's status number chooses the
 * status colour and whether the cancel button shows. The button is registered as a child click, so
 * taps on it reach the activity's item-child listener.
 */
package com.welrotro.app.forest.refund;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrotro.app.R;
import com.welrotro.app.forest.bean.DeliveryListBean;
import com.welrotro.app.utils.ImageLoaderUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class RefundListAdapter extends BaseQuickAdapter<DeliveryListBean.RecordsBean, BaseViewHolder> {
    public RefundListAdapter(@Nullable List<DeliveryListBean.RecordsBean> data) {
        super(R.layout.item_refund, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeliveryListBean.RecordsBean item) {
        CircleImageView iv = helper.getView(R.id.ivForest);
        ImageLoaderUtils.loadImageNoDefault(mContext, item.getCategoryPictures(), iv);
        helper.setText(R.id.tvForestAge, item.getGoodsAge());
        helper.setText(R.id.tv_status, item.getStatusDesc());
        TextView tvCancelRefund = helper.getView(R.id.tvCancelRefund);
        // Only status 0 allows cancelling
        switch (item.getStatus()) {
            case 0:
                tvCancelRefund.setVisibility(View.VISIBLE);
                helper.setTextColor(R.id.tv_status, Color.parseColor("#ffee935f"));
                break;
            case 1:
                tvCancelRefund.setVisibility(View.GONE);
                helper.setTextColor(R.id.tv_status, Color.parseColor("#ffee935f"));
                break;
            case 2:
            case 4:
                tvCancelRefund.setVisibility(View.GONE);
                helper.setTextColor(R.id.tv_status, Color.parseColor("#ffe75b65"));
                break;
            case 3:
                tvCancelRefund.setVisibility(View.GONE);
                helper.setTextColor(R.id.tv_status, Color.parseColor("#ff1fbd8f"));
                break;
        }
        helper.setText(R.id.tvTitle, item.getGoodsName());
        helper.setText(R.id.tvNumber, item.getUnitDesc());
        helper.setText(R.id.item_tv_order_time, item.getApplyDate());
        helper.setText(R.id.tvGoodsTotalPrice, item.getAmount());

        // Registering the child id makes BaseQuickAdapter send taps on the button to the
        // item-child click listener instead of the row's item click listener.
        helper.addOnClickListener(R.id.tvCancelRefund);
    }
}
