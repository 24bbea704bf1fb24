/*
 * Fills each item_detail_discount_dialog row from one coupon. It sets the price, threshold,
 * description, restriction and time texts, and chooses the receive button's look and the row
 * background from isHave. The owning dialog restyles rows itself on a tap, so the styling here is
 * what a row shows when it is first bound or rebound.
 */
package com.welrotro.app.goods.detail;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrotro.app.R;
import com.welrotro.app.goods.bean.GoodsDetailBean;

import java.util.List;

public class DetailDiscountDialogAdapter extends BaseQuickAdapter<GoodsDetailBean.GoodsMallCouponVosBean,BaseViewHolder> {
    public DetailDiscountDialogAdapter(@Nullable List<GoodsDetailBean.GoodsMallCouponVosBean> data) {
        super(R.layout.item_detail_discount_dialog, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodsDetailBean.GoodsMallCouponVosBean item) {
        helper.setText(R.id.item_tv_price, item.getDeductionAmountShow());
        helper.setText(R.id.tv_man_j, item.getMinimumAmountShow());
        helper.setText(R.id.item_hd_js, item.getCouponDescription());
        helper.setText(R.id.item_hd_name, item.getUsageRestrictionShow());
        helper.setText(R.id.item_tv_time, item.getUseTime());


        TextView textView = helper.getView(R.id.item_tv_receive);
        TextView hdName = helper.getView(R.id.item_hd_name);
        LinearLayout linearLayout = helper.getView(R.id.ll_item_bg);
        // Only isHave 1 gets the received styling; every other value restores the row as inflated.
        // This styling matches the one DetailDiscountDialog applies on click, so change both
        // together.
        switch (item.getIsHave()) {
            case 1:
                textView.setText("已领取");
                textView.setTextColor(Color.parseColor("#909090"));
                linearLayout.setBackgroundResource(R.mipmap.bg_offer_item_h);
                hdName.setBackgroundResource(R.drawable.tiem_volume_bg_h);
                break;
            // Rows are reused by the RecyclerView. Each of the four properties that case 1 sets
            // must therefore be reset here, or a received row's look would carry over to another
            // coupon.
            default:
                textView.setText("领取");
                textView.setTextColor(mContext.getResources().getColor(R.color.red_color));
                linearLayout.setBackgroundResource(R.color.bg_use_color);
                // Passing null removes the restriction tag's received background instead of
                // setting a new one.
                hdName.setBackground(null);
                break;
        }
    }
}
