/*
 * Binds each BankBean to an item_withdraw_data row in the withdrawal list, choosing the background
 * and text by the account's type.
 */
package com.welrotro.app.user.withdraw;

import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrotro.app.R;

import java.util.List;

public class WithdrawDataAdapter extends BaseQuickAdapter<BankBean, BaseViewHolder> {
    public WithdrawDataAdapter(@Nullable List<BankBean> data) {
        super(R.layout.item_withdraw_data, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankBean item) {
        RelativeLayout rlBack = helper.itemView.findViewById(R.id.rl_back);
        //类型不同，背景、显示内容不同  1：银行  2：支付宝
        if (item.getType() == 1) {
            rlBack.setBackground(helper.itemView.getResources().getDrawable(R.drawable.ic_bank_back));
            // Rows are reused, so both branches set tv_address visibility explicitly; otherwise a
            // non-bank row could show a recycled bank address.
            helper.setVisible(R.id.tv_address, true);
            //银行名字
            helper.setText(R.id.tv_type, item.getBankName() + "(" + item.getBankSubName() + ")");
            helper.setText(R.id.tv_address, item.getBankCityLocation());
            helper.setText(R.id.tv_account, item.getAccountCode());
        } else {
            rlBack.setBackground(helper.itemView.getResources().getDrawable(R.drawable.ic_ali_back));
            helper.setText(R.id.tv_type, "支付宝");
            helper.setVisible(R.id.tv_address, false);
            helper.setText(R.id.tv_account, item.getAccountCode());
        }
        helper.setText(R.id.tvTitle, item.getUserName());

    }
}
