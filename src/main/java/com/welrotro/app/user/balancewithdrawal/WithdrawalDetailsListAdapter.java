/*
 * Renders each withdrawal detail entry as a row of the item layout, with the entry's name in one
 * text view and its value in the other. BaseQuickAdapter displays the list passed in, so callers
 * fill that list and then notify.
 */
package com.welrotro.app.user.balancewithdrawal;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrotro.app.R;
import com.welrotro.app.user.bean.WithdrawalDetailsLordBean;

import java.util.List;

public class WithdrawalDetailsListAdapter extends BaseQuickAdapter<WithdrawalDetailsLordBean.WithdrawDetailsBean, BaseViewHolder> {
    public WithdrawalDetailsListAdapter(@Nullable List<WithdrawalDetailsLordBean.WithdrawDetailsBean> data) {
        super(R.layout.item_withdrawal_details_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawalDetailsLordBean.WithdrawDetailsBean item) {
        helper.setText(R.id.item_tv_name, item.getDetailName());
        helper.setText(R.id.item_tv_value, item.getDetailValue());
    }
}
