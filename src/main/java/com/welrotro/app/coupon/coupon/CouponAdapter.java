/*
 * Fills one item_user_coupon row for each coupon record in a RecyclerView. convert picks the
 * amount background and the stamp image from the record's status and type, copies the text fields,
 * then shrinks the amount text when it is long.
 */
package com.welrotro.app.coupon.coupon;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alrarix.utils.DisplayUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrotro.app.R;
import com.welrotro.app.coupon.bean.CouponBean;
import com.welrotro.app.coupon.bean.CouponStatus;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<CouponBean.RecordsBean, BaseViewHolder> {

    public CouponAdapter(@Nullable List<CouponBean.RecordsBean> data) {
        super(R.layout.item_user_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean.RecordsBean item) {
        // A status other than 0, 1 or 2 matches no branch and leaves the background and stamp as
        // the recycled row last had them; the same holds for the background of an unused coupon
        // whose type is neither 0 nor 1.
        if (CouponStatus.UNUSED.value() == item.getStatus()) {
            if (item.getType() == 0) {
                helper.setBackgroundRes(R.id.llCouponMoneyFlag, R.mipmap.coupon_forest_money);
            } else if (item.getType() == 1) {
                helper.setBackgroundRes(R.id.llCouponMoneyFlag, R.mipmap.coupon_goods_money);
            }
            // setGone takes a visible flag: false hides the stamp here, while true shows it in the
            // other two branches.
            helper.setGone(R.id.ivCouponUserFlag, false);
        } else if (CouponStatus.USED.value() == item.getStatus()) {
            helper.setBackgroundRes(R.id.llCouponMoneyFlag, R.mipmap.coupon_gone_money);
            helper.setImageResource(R.id.ivCouponUserFlag, R.mipmap.coupon_used_flag);
            helper.setGone(R.id.ivCouponUserFlag, true);
        } else if (CouponStatus.EXPIRED.value() == item.getStatus()) {
            helper.setBackgroundRes(R.id.llCouponMoneyFlag, R.mipmap.coupon_gone_money);
            helper.setImageResource(R.id.ivCouponUserFlag, R.mipmap.coupon_expired_flag);
            helper.setGone(R.id.ivCouponUserFlag, true);
        }

        helper.setText(R.id.tvCouponName, item.getCouponName());
        helper.setText(R.id.tvCouponEffectiveDate, item.getUsageTime());
        helper.setText(R.id.tvCouponUseCommit, item.getDescription());
        helper.setText(R.id.tvCouponUseLimit, item.getMinimumAmountShow());

        TextView tvPriceFlag = helper.getView(R.id.tvPriceFlag);
        // The cast requires the price flag's parent in the row layout to be a RelativeLayout.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tvPriceFlag.getLayoutParams();

        TextView tvCouponMoney = helper.getView(R.id.tvCouponMoney);
        // Amounts longer than six characters, such as "1234.50", get 14sp text and no margin under
        // the flag. Shorter or null amounts, such as "50", get 18sp text and a 2dp margin.
        if (item.getDeductionAmountShow() != null && item.getDeductionAmountShow().length() > 6) {
            tvCouponMoney.setTextSize(14);
            lp.bottomMargin = 0;
        } else {
            lp.bottomMargin = DisplayUtils.dip2px(mContext, 2);
            tvCouponMoney.setTextSize(18);
        }
        // Reassigning the params makes the changed margin take effect.
        tvPriceFlag.setLayoutParams(lp);
        tvCouponMoney.setText(item.getDeductionAmountShow());
    }
}
