/*
 * Fills each off-shelf record into the item_off_shelf row: the goods name, its age, the per-ke
 * price with its unit text, and the per-mu price with its unit text.
 */
package com.welrotro.app.user.offshelf;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrotro.app.R;
import com.welrotro.app.user.bean.OffShelfBean;

public class OffShelfListAdapter extends BaseQuickAdapter<OffShelfBean.RecordsBean, BaseViewHolder> {
    public OffShelfListAdapter() {
        // The base adapter inflates this layout once per row holder; convert only writes text into
        // it.
        super(R.layout.item_off_shelf);
    }

    @Override
    protected void convert(BaseViewHolder helper, OffShelfBean.RecordsBean item) {
        // Each setText writes one getter's value straight into one view id, with no formatting or
        // null handling here.
        helper.setText(R.id.tvForestName, item.getGoodsName());
        helper.setText(R.id.tvGoodsAge, item.getGoodsAge());
        helper.setText(R.id.tvCurrentPriceKe, item.getPriceKe());
        helper.setText(R.id.tvCurrentPriceKeUnit, item.getPriceKeText());
        helper.setText(R.id.tvKeYearIncomeRate, item.getPriceMu());
        helper.setText(R.id.tvKeYearIncomeRateUnit, item.getPriceMuText());
    }
}
