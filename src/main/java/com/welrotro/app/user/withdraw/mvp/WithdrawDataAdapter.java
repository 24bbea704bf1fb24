/*
 * Binds BankBean rows the same way as the adapter in the parent package. The caller supplies the
 * row layout id, and views are reached through getConvertView().
 */
package com.welrotro.app.user.withdraw.mvp;

import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrotro.app.R;
import com.welrotro.app.user.withdraw.BankBean;

import java.util.List;

public class WithdrawDataAdapter extends BaseQuickAdapter<BankBean, BaseViewHolder> {
    /**
     * convert looks up rl_back, tv_type, tv_address, tv_account and tvTitle, so the layout passed
     * here needs all of them.
     */
    public WithdrawDataAdapter(int layoutResId, @Nullable List<BankBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankBean item) {
        RelativeLayout rlBack = helper.getConvertView().findViewById(R.id.rl_back);
        //类型不同，背景、显示内容不同  1：银行  2：支付宝
        if (item.getType() == 1) {
            rlBack.setBackground(helper.getConvertView().getResources().getDrawable(R.drawable.ic_bank_back));
            helper.setVisible(R.id.tv_address,true);
            //银行名字
            helper.setText(R.id.tv_type, item.getBankName()+"("+item.getBankSubName()+")");
            helper.setText(R.id.tv_address, item.getBankCityLocation());
            helper.setText(R.id.tv_account, item.getAccountCode());
        } else {
            rlBack.setBackground(helper.getConvertView().getResources().getDrawable(R.drawable.ic_ali_back));
            helper.setText(R.id.tv_type, "支付宝");
            helper.setVisible(R.id.tv_address,false);
            helper.setText(R.id.tv_account, item.getAccountCode());
        }
        helper.setText(R.id.tvTitle, item.getUserName());

    }
}
