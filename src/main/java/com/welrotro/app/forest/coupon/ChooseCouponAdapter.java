/*
 * Lists the user's coupons with name, deduction amount and a checkbox, and tracks at most one
 * selected coupon: addSelectData replaces the selection, clearSelectData empties it, and every
 * change redraws all rows so the checkboxes match.
 */
package com.welrotro.app.forest.coupon;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrotro.app.R;
import com.welrotro.app.forest.bean.ForestSpecsOrderBean;

import java.util.HashSet;

public class ChooseCouponAdapter extends BaseQuickAdapter<ForestSpecsOrderBean.UserCouponVosBean, BaseViewHolder> {

    /**
     * Holds zero or one coupon; membership is decided by the bean's equals and hashCode.
     */
    private HashSet<ForestSpecsOrderBean.UserCouponVosBean> selectHashSet = new HashSet<>();

    public ChooseCouponAdapter() {
        super(R.layout.item_coupon);
    }

    @Override
    protected void convert(BaseViewHolder helper, ForestSpecsOrderBean.UserCouponVosBean item) {
        helper.setText(R.id.tvCouponName,item.getCouponName());
        helper.setText(R.id.tvCouponMoney,item.getDeductionAmountShow());
        // Rows are recycled, so the checkbox is set both ways on every bind; otherwise a reused
        // row could keep an old check.
        if (selectHashSet.contains(item)){
            helper.setChecked(R.id.cbCoupon,true);
        }else {
            helper.setChecked(R.id.cbCoupon,false);
        }
    }

    public void addSelectData(ForestSpecsOrderBean.UserCouponVosBean bean){
        // Clearing first keeps the selection single, and a null bean leaves nothing selected.
        selectHashSet.clear();
        if (bean != null){
            selectHashSet.add(bean);
        }

        notifyDataSetChanged();
    }

    public boolean isSelect(ForestSpecsOrderBean.UserCouponVosBean bean){
        return selectHashSet.contains(bean);
    }


    public void clearSelectData(){
        selectHashSet.clear();
        notifyDataSetChanged();
    }


}
