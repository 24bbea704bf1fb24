/*
 * Binds a goods item's mall coupons to item_detail_discount rows through BaseQuickAdapter. Each
 * row shows only its coupon's minimum-amount display string, in tv_outer_name.
 */
package com.welrotro.app.goods.detail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrotro.app.R;
import com.welrotro.app.goods.bean.GoodsDetailBean;

import java.util.List;

public class DetailDiscountAdapter extends BaseQuickAdapter<GoodsDetailBean.GoodsMallCouponVosBean,BaseViewHolder> {
    public DetailDiscountAdapter(@Nullable List<GoodsDetailBean.GoodsMallCouponVosBean> data) {
        super(R.layout.item_detail_discount, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodsDetailBean.GoodsMallCouponVosBean item) {
        helper.setText(R.id.tv_outer_name,item.getMinimumAmountShow());
    }

}
