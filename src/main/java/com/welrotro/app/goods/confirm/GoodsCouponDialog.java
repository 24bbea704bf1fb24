/*
 * Shows a bottom-anchored dialog where the user picks at most one coupon for the order, starting
 * from the coupon passed in. Tapping a coupon selects it, and tapping the selected one again
 * deselects it, so after each tap mCouponBean mirrors the adapter's selection. The complete button
 * hands mCouponBean, which may be null, to the listener and closes the dialog, while the close
 * icon dismisses it without reporting anything. When the coupon list is empty, an empty-state
 * layout replaces the list.
 */
package com.welrotro.app.goods.confirm;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrotro.app.R;
import com.welrotro.app.goods.bean.ConfirmOrderDetailBean;

import java.util.List;

/**
 * Description: 选择红包弹窗
 */
public class GoodsCouponDialog extends Dialog {

  private final Activity mActivity;
  @BindView(R.id.rvCoupon)
  RecyclerView rvCoupon;
  @BindView(R.id.llWithdrawNoSet)
  LinearLayout llNoCoupon;
  private GoodsCouponAdapter mChooseCouponAdapter;
  private OnCouponListener mCouponListener;
  private List<ConfirmOrderDetailBean.UserCouponVosBean> mUserCouponVos;
  /**
   * Holds the current choice, and null means no coupon is selected.
   */
  private ConfirmOrderDetailBean.UserCouponVosBean mCouponBean;

  public GoodsCouponDialog(@NonNull Activity context, OnCouponListener couponListener, List<ConfirmOrderDetailBean.UserCouponVosBean> userCouponVos,ConfirmOrderDetailBean.UserCouponVosBean couponBean) {
    super(context, R.style.MyDialog);

    this.mActivity = context;
    mCouponListener = couponListener;
    mUserCouponVos = userCouponVos;
    mCouponBean = couponBean;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_choose_coupon);
    // Binding must follow setContentView, since the views are looked up in the dialog window's
    // content.
    ButterKnife.bind(this);

    setWindow();
    // initData runs after binding because it uses rvCoupon and llNoCoupon.
    initData();
  }

  /**
   * Description: 设置窗口
   */
  private void setWindow() {
    Window dialogWindow = this.getWindow();
    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
    lp.gravity = Gravity.BOTTOM;
    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    dialogWindow.setAttributes(lp);
    dialogWindow.setWindowAnimations(R.style.CustomDialog);
    // Touches outside the window do not close the dialog.
    this.setCanceledOnTouchOutside(false);
  }

  /**
   * Description: 初始化数据
   */
  private void initData() {
    mChooseCouponAdapter = new GoodsCouponAdapter();
    rvCoupon.setLayoutManager(new LinearLayoutManager(mActivity));
    rvCoupon.setAdapter(mChooseCouponAdapter);

    mChooseCouponAdapter.setNewData(mUserCouponVos);
    mChooseCouponAdapter.addSelectData(mCouponBean);

    mChooseCouponAdapter.setOnItemClickListener((adapter, view, position) -> {
      // With coupon A selected, tapping A clears the selection and sets mCouponBean to null, while
      // tapping B makes B the only selection.
      mCouponBean = mChooseCouponAdapter.getItem(position);
      if (mChooseCouponAdapter.isSelect(mCouponBean)) {
        mChooseCouponAdapter.clearSelectData();
        mCouponBean = null;
      } else {
        mChooseCouponAdapter.addSelectData(mCouponBean);
      }
    });

    if (mChooseCouponAdapter.getData().size() <= 0) {
      llNoCoupon.setVisibility(View.VISIBLE);
      rvCoupon.setVisibility(View.GONE);
    } else {
      llNoCoupon.setVisibility(View.GONE);
      rvCoupon.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Description: 关闭弹窗
   */
  @OnClick(R.id.ivCloseDialog)
  public void onClickCloseDialog() {
    dismiss();
  }

  /**
   * Description: 点击完成
   */
  @OnClick(R.id.tvComplete)
  public void onClickAddCount() {
    if (mCouponListener != null) {
      // A null value tells the listener that no coupon was chosen.
      mCouponListener.setOnListener(mCouponBean);
    }
    dismiss();
  }

  /**
   * Callback for the complete button, where data is the selected coupon or null.
   */
  public interface OnCouponListener {

    void setOnListener(ConfirmOrderDetailBean.UserCouponVosBean data);

  }
}
