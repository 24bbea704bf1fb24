/*
 * Binds each AssetBean to one item_asset row, copying its tree age, name, description, market
 * value and earnings into text views. The caller owns the list passed in and must notify the
 * adapter after changing it.
 */
package com.welrotro.app.forest.assets.list;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrotro.app.R;
import com.welrotro.app.forest.bean.AssetBean;

import java.util.List;

public class AssetListAdapter extends BaseQuickAdapter<AssetBean, BaseViewHolder> {

    public AssetListAdapter(@Nullable List<AssetBean> data) {
        super(R.layout.item_asset, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssetBean item) {
        // Values are shown exactly as the bean returns them, with no formatting.
        helper.setText(R.id.tvForestAge, item.getTreeAge())
                .setText(R.id.tvGoodsName, item.getName())
                .setText(R.id.tvDesc, item.getDesc())
                .setText(R.id.tv_assets_money, item.getTotalShizhi())
                .setText(R.id.tv_total_earning, item.getTotalEarning())
                .setText(R.id.tv_yesterday_earning, item.getLastDayEarning());
    }
}
