/*
 * Binds each asset order entry to one row of a list showing a running number, the asset code and a
 * status. Rows are striped by position, and the status text is colored by comparing it with one
 * fixed status string.
 */
package com.welrotro.app.forest.assets;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrotro.app.R;
import com.welrotro.app.forest.bean.AssetDetailBean;

import java.util.List;

public class AssetDetailCodeAdapter extends BaseQuickAdapter<AssetDetailBean.OrderListBean, BaseViewHolder> {

    public AssetDetailCodeAdapter(@Nullable List<AssetDetailBean.OrderListBean> data) {
        super(R.layout.item_asset_detail_code, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssetDetailBean.OrderListBean item) {

        // The number shown is 1-based: the row at layout position 0 shows "1", and position 4
        // shows "5".
        helper.setText(R.id.tvAssetsNum, "" + (helper.getLayoutPosition() + 1));
        helper.setText(R.id.tvAssetCode, item.getGoodsSenlinDetailCode());
        helper.setText(R.id.tvAssetStatus, item.getStatusDesc());
        // Rows alternate by position: positions 0, 2 and 4 are white, and 1, 3 and 5 get the light
        // tint.
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.itemView.setBackgroundColor(Color.WHITE);
        } else {
            helper.itemView.setBackgroundColor(Color.parseColor("#ffe8f8f4"));
        }
        // Only an exact match of this status string is colored green. Every other status text is
        // colored pink.
        if (item.getStatusDesc().equals("持有")) {
            helper.setTextColor(R.id.tvAssetStatus, mContext.getResources().getColor(R.color.shop_green));
        } else {
            helper.setTextColor(R.id.tvAssetStatus, mContext.getResources().getColor(R.color.pink));
        }
    }
}
