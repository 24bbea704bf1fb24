/*
 * Binds each CouponBean into an item_receive_coupon row as four text fields: name, description,
 * deduction amount and minimum amount. Unlike NewReceiveCouponAdapter, it loads no images.
 * ReceiveCouponDialog reads its rows back through getData to build the id list for a claim.
 */
package com.welrotro.app.main.gift.coupon;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrotro.app.R;
import com.welrotro.app.forest.bean.CouponBean;

import java.util.List;

public class ReceiveCouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {
    public ReceiveCouponAdapter(@Nullable List<CouponBean> data) {
        super(R.layout.item_receive_coupon, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        helper.setText(R.id.tvCouponName, item.getCouponName());  // 标题
        helper.setText(R.id.tvCouponExplain, item.getCouponDescription()); // 描述
        helper.setText(R.id.tvCouponPrice,item.getDeductionAmountShow()); //面值
        helper.setText(R.id.tvCouponRule, item.getMinimumAmountShow()); //最小金额

    }
}
