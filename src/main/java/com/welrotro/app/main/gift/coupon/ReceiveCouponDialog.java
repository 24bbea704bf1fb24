/*
 * Lists every coupon from a CouponListBean in one RecyclerView under a background image and claims
 * them all through ReceiveCouponPresenter. onCreate binds the views and attaches the presenter,
 * then builds the adapter and a dismiss hook that calls unDispose. The receive tap sends all
 * coupon ids, and the presenter answers through setReceiveResult or showError, which toast, notify
 * OnCouponListener and close the dialog. Unlike NewReceiveCouponDialog, the close button only
 * dismisses and does not notify the listener.
 */
package com.welrotro.app.main.gift.coupon;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrarix.utils.ToastUtils;
import com.welrotro.app.R;
import com.welrotro.app.forest.bean.CouponBean;
import com.welrotro.app.forest.bean.CouponListBean;
import com.welrotro.app.main.gift.coupon.mvp.ReceiveCouponContract;
import com.welrotro.app.main.gift.coupon.mvp.ReceiveCouponPresenter;
import com.welrotro.app.utils.ImageLoaderUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ReceiveCouponDialog extends Dialog implements ReceiveCouponContract.View {
    private final Activity mActivity;
    private final CouponListBean mCouponListBean;
    @BindView(R.id.rvCoupon)
    RecyclerView rvCoupon;
    @BindView(R.id.ivCouponBg)
    ImageView ivCouponBg;
    private ReceiveCouponAdapter mReceiveCouponAdapter;
    private OnCouponListener mCouponListener;

    private ReceiveCouponPresenter receiveCouponPresenter;

    public ReceiveCouponDialog(@NonNull Activity activity, OnCouponListener couponListener, CouponListBean couponListBean) {
        super(activity, R.style.dialog);
        this.mActivity = activity;
        this.mCouponListener = couponListener;
        this.mCouponListBean = couponListBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_receiver_coupon);
        ButterKnife.bind(this);
        ImageLoaderUtils.loadImage(mActivity, mCouponListBean.getCouponListImg(), ivCouponBg);
        setCanceledOnTouchOutside(false);

        receiveCouponPresenter = new ReceiveCouponPresenter();
        receiveCouponPresenter.attachView(this);

        initData();
    }

    private void initData() {
        // There is no layout choice by count here: any number of coupons goes into the single
        // rvCoupon list.
        mReceiveCouponAdapter = new ReceiveCouponAdapter(mCouponListBean.getCouponList());
        rvCoupon.setLayoutManager(new LinearLayoutManager(mActivity));
        rvCoupon.setAdapter(mReceiveCouponAdapter);

        // setReceiveResult, showError on the already-claimed message and the close button all
        // dismiss, so each of these paths runs unDispose.
        setOnDismissListener(dialogInterface -> receiveCouponPresenter.unDispose());

    }

    @Override
    public void setReceiveResult(Boolean success) {
        // success is unboxed here, so it must not be null.
        if (success) {
            ToastUtils.showShort("领取优惠券成功");
        } else {
            ToastUtils.showShort("领取优惠券失败");
        }
        // The listener is notified before dismiss and gets the same value that chose the toast.
        if (mCouponListener != null) {
            mCouponListener.setOnListener(success);
        }
        dismiss();
    }

    @OnClick(R.id.ivReceiveGift)
    public void onClickReceiveCoupon() {
        // Ids follow the adapter's row order; with no rows, the presenter is called with an empty
        // list.
        List<CouponBean> data = mReceiveCouponAdapter.getData();
        List<Integer> couponId = new ArrayList<>();

        for (CouponBean couponBean: data) {
            couponId.add(couponBean.getCouponId());
        }
        receiveCouponPresenter.receiveCouponList(couponId);
    }

    @OnClick(R.id.ivClose)
    public void onClickCloseDialog() {
        // Closing leaves mCouponListener uninformed, so callers get no callback when the user
        // leaves this way.
        dismiss();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setCouponList(List<CouponBean> couponList) {

    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
        // An exact match on the already-claimed text counts as success: true is reported and the
        // dialog closes. Other errors only show the toast and keep the dialog open.
        if ("您已领取该优惠券！".equals(msg)) {
            if (mCouponListener != null) {
                mCouponListener.setOnListener(true);
            }
            dismiss();
        }
    }

    @Override
    public void addDispose(Disposable disposable) {
        // Disposables go to the presenter whose unDispose runs on dismiss.
        receiveCouponPresenter.addDispose(disposable);
    }

    public interface OnCouponListener {
        void setOnListener(boolean isReceive);
    }
}
