/*
 * Shows a bottom sheet where the user picks at most one coupon from the list passed in, starting
 * with the constructor's coupon marked. onCreate sets the layout, binds the views, sets up the
 * window and fills the list, in that order, because initData needs the bound views. Clicks update
 * mCouponBean and the adapter's selection together. The complete button reports mCouponBean, which
 * may be null, to the listener, while the close button dismisses without reporting.
 */
package com.welrotro.app.forest.coupon;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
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
import com.welrotro.app.forest.bean.ForestSpecsOrderBean;

import java.util.List;

public class ChooseCouponDialog extends Dialog {

    @BindView(R.id.rvCoupon)
    RecyclerView rvCoupon;
    @BindView(R.id.llWithdrawNoSet)
    LinearLayout llNoCoupon;

    private final Activity mActivity;
    private ChooseCouponAdapter mChooseCouponAdapter;
    private List<ForestSpecsOrderBean.UserCouponVosBean> mUserCouponVos;
    private OnCouponListener mCouponListener;
    /**
     * The current choice, where null means no coupon; this is the value the complete button
     * reports.
     */
    private ForestSpecsOrderBean.UserCouponVosBean mCouponBean;

    public ChooseCouponDialog(@NonNull Activity context, OnCouponListener couponListener, List<ForestSpecsOrderBean.UserCouponVosBean> userCouponVos, ForestSpecsOrderBean.UserCouponVosBean bean) {
        super(context, R.style.MyDialog);
        mActivity = context;
        mCouponListener = couponListener;
        mUserCouponVos = userCouponVos;
        mCouponBean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_coupon);
        // Binding needs the content view set first, because the views are looked up in the
        // window's decor view.
        ButterKnife.bind(this);
        setWindow();
        initData();
    }

    private void setWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Full width with bottom gravity gives a bottom-sheet layout, and with outside touches
        // disabled the dialog ends through its buttons or the back key.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
    }

    private void initData(){
        mChooseCouponAdapter = new ChooseCouponAdapter();
        rvCoupon.setLayoutManager(new LinearLayoutManager(mActivity));
        rvCoupon.setAdapter(mChooseCouponAdapter);

        // The data is set before the selection, so the first bind already shows the initial coupon
        // checked. If that coupon equals no list item, no box is checked, but it still stays in
        // mCouponBean.
        mChooseCouponAdapter.setNewData(mUserCouponVos);
        mChooseCouponAdapter.addSelectData(mCouponBean);

        // Tapping the selected coupon again deselects it
        mChooseCouponAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The clicked item is stored first and the toggle then decides whether it stays, so
            // clicking a different coupon switches to it.
            mCouponBean = mChooseCouponAdapter.getItem(position);
            if (mChooseCouponAdapter.isSelect(mCouponBean)){
                mChooseCouponAdapter.clearSelectData();
                mCouponBean = null;
            }else {
                mChooseCouponAdapter.addSelectData(mCouponBean);
            }

        });


        // This is checked once, at creation: an empty list shows the no-coupon layout in place of
        // the list.
        if (mChooseCouponAdapter.getData().size() > 0){
            llNoCoupon.setVisibility(View.GONE);
            rvCoupon.setVisibility(View.VISIBLE);
        }else{
            llNoCoupon.setVisibility(View.VISIBLE);
            rvCoupon.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.ivCloseDialog)
    public void onClickCloseDialog(){
        dismiss();
    }

    @OnClick(R.id.tvComplete)
    public void onClickAddCount(){

        if (mCouponListener != null){
            mCouponListener.setOnListener(mCouponBean);
        }

        dismiss();
    }

    public interface OnCouponListener {
        void setOnListener(ForestSpecsOrderBean.UserCouponVosBean couponBean);
    }
}
