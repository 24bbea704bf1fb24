/*
 * Lists the user's coupons with a checkbox each and keeps at most one of them selected, redrawing
 * the whole list whenever the selection changes.
 */
package com.welrotro.app.goods.confirm;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrotro.app.R;
import com.welrotro.app.goods.bean.ConfirmOrderDetailBean;

import java.util.HashSet;

public class GoodsCouponAdapter extends BaseQuickAdapter<ConfirmOrderDetailBean.UserCouponVosBean, BaseViewHolder> {

  /**
   * Holds zero or one coupon, and matching relies on the bean's equals and hashCode.
   */
  private HashSet<ConfirmOrderDetailBean.UserCouponVosBean> selectHashSet = new HashSet<>();

  public GoodsCouponAdapter() {
    super(R.layout.item_coupon);
  }

  @Override
  protected void convert(BaseViewHolder helper, ConfirmOrderDetailBean.UserCouponVosBean item) {
    helper.setText(R.id.tvCouponName, item.getCouponName());
    helper.setText(R.id.tvCouponMoney, item.getDeductionAmountShow());
    // Both branches set the checkbox because rows are recycled and may carry the checked state of
    // a previous row.
    if (selectHashSet.contains(item)) {
      helper.setChecked(R.id.cbCoupon, true);
    } else {
      helper.setChecked(R.id.cbCoupon, false);
    }
  }

  /**
   * The set is cleared before adding, so selecting a new coupon replaces the old one, and passing
   * null leaves nothing selected.
   */
  public void addSelectData(ConfirmOrderDetailBean.UserCouponVosBean data) {
    selectHashSet.clear();
    if (data != null) {
      selectHashSet.add(data);
    }
    notifyDataSetChanged();
  }

  public boolean isSelect(ConfirmOrderDetailBean.UserCouponVosBean data) {
    return selectHashSet.contains(data);
  }

  public void clearSelectData() {
    selectHashSet.clear();
    notifyDataSetChanged();
  }
}
