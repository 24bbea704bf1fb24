/*
 * Fills each item_refund_account row with the account text and sets the ivChoose marker for the
 * preselected account.
 */
package com.welrotro.app.forest.refund.refund_account;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrotro.app.R;
import com.welrotro.app.forest.bean.RefundAccountBean;

import java.util.List;
import java.util.Objects;

public class ChooseRefundAccountAdapter extends BaseQuickAdapter<RefundAccountBean, BaseViewHolder> {
    private RefundAccountBean mBankBean;


    public ChooseRefundAccountAdapter(@Nullable List<RefundAccountBean> data, RefundAccountBean mBankBean) {
        super(R.layout.item_refund_account, data);
        this.mBankBean = mBankBean;
    }


    @Override
    protected void convert(BaseViewHolder helper, RefundAccountBean item) {
        helper.setText(R.id.tvAccountType,item.getAccount());
        if(mBankBean!=null){
            if(Objects.equals(mBankBean.getId(), item.getId())){
                helper.setGone(R.id.ivChoose,true);
            } else {
                helper.setGone(R.id.ivChoose,false);
            }
        } else {
            helper.setGone(R.id.ivChoose,false);
        }
    }

}
