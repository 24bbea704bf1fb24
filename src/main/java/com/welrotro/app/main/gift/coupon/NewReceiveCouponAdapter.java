/*
 * Binds each CouponBean into an item_coupon_new_dialog row. The description, deduction amount,
 * minimum amount and unit are shown as text, and the coupon's list image is loaded as the row
 * background. NewReceiveCouponDialog later reads the rows back through getData to collect the
 * coupon ids it claims.
 */
package com.welrotro.app.main.gift.coupon;


import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrotro.app.R;
import com.welrotro.app.forest.bean.CouponBean;
import com.welrotro.app.utils.ImageLoaderUtils;

import java.util.List;

public class NewReceiveCouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {
    public NewReceiveCouponAdapter(@Nullable List<CouponBean> data) {
        super(R.layout.item_coupon_new_dialog, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        helper.setText(R.id.item_hd_name, item.getCouponDescription()); // 标题
        helper.setText(R.id.item_tv_price, item.getDeductionAmountShow()); //面值
        helper.setText(R.id.item_hd_js, item.getMinimumAmountShow()); //最小金额
        helper.setText(R.id.item_tv_unit, item.getYuan()); //单位
        ImageLoaderUtils.loadImage(mContext, item.getCouponListImg(), helper.getView(R.id.ivCouponBg));
    }
}
