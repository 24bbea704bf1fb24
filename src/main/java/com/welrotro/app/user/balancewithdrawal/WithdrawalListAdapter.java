/*
 * Renders each withdrawal record as a row showing its description, apply date and formatted
 * amount, plus a status label whose text color comes from the record. The constructor sets only
 * the layout, so the data is supplied after construction.
 */
package com.welrotro.app.user.balancewithdrawal;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrotro.app.R;
import com.welrotro.app.user.bean.WithdrawalListBean;

public class WithdrawalListAdapter extends BaseQuickAdapter<WithdrawalListBean.RecordsBean, BaseViewHolder> {
    public WithdrawalListAdapter() {
        super(R.layout.item_withdrawal_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawalListBean.RecordsBean item) {
        helper.setText(R.id.item_tv_pre, item.getWithdrawDescription());
        helper.setText(R.id.item_pre_date, item.getApplyDate());
        helper.setText(R.id.tv_type_name, item.getStatusShow());
        // The status color string must be one that Color.parseColor accepts, such as "#FF8800";
        // any other value throws IllegalArgumentException while the row is bound.
        helper.setTextColor(R.id.tv_type_name, Color.parseColor(item.getStatusColor()));
        helper.setText(R.id.item_tv_price, item.getWithdrawMoneyShow());

    }
}
