/*
 * Binds the order entries of an asset detail to numbered rows that show each detail code and
 * status. Rows get striped backgrounds and a status colour.
 */
package com.welrotro.app.forest.assets.list;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrotro.app.R;
import com.welrotro.app.forest.bean.NewAssetDetailBean;

import java.util.List;

public class NewAssetDetailCodeAdapter extends BaseQuickAdapter<NewAssetDetailBean.OrderListBean, BaseViewHolder> {

    public NewAssetDetailCodeAdapter(@Nullable List<NewAssetDetailBean.OrderListBean> data) {
        super(R.layout.item_asset_detail_code, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewAssetDetailBean.OrderListBean item) {
        // The row number is the layout position plus one, so the first row shows 1; it follows the
        // position at each bind.
        helper.setText(R.id.tvAssetsNum, "" + (helper.getLayoutPosition() + 1))
                .setText(R.id.tvAssetCode, item.getGoodsSenlinDetailCode())
                .setText(R.id.tvAssetStatus, item.getStatusDesc());
        // Both branches set a colour because recycled views keep the previous row's background.
        // Even positions are white and odd ones are tinted; for example, the second row (position
        // 1) gets the tint.
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.itemView.setBackgroundColor(Color.WHITE);
        } else {
            helper.itemView.setBackgroundColor(Color.parseColor("#ffe8f8f4"));
        }

        // Only a status exactly equal to 持有 is shown in green; every other status text is pink.
        if (item.getStatusDesc().equals("持有")) {
            helper.setTextColor(R.id.tvAssetStatus, mContext.getResources().getColor(R.color.shop_green));
        } else {
            helper.setTextColor(R.id.tvAssetStatus, mContext.getResources().getColor(R.color.pink));
        }
    }
}
