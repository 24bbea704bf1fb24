/*
 * Presents a coupon offer from a CouponListBean and claims all listed coupons through
 * ReceiveCouponPresenter. onCreate binds views, loads the top and button images, attaches the
 * presenter and then runs initData. initData copies the coupons, picks one of three layouts by
 * count and registers a dismiss hook on the presenter. Tapping the receive image sends every
 * coupon id to the presenter. The outcome comes back through setReceiveResult or showError, which
 * toast, report to OnCouponListener and dismiss. The close button reports false and dismisses.
 */
package com.welrotro.app.main.gift.coupon;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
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

public class NewReceiveCouponDialog extends Dialog implements ReceiveCouponContract.View {
    private final Activity mActivity;
    private final CouponListBean mCouponListBean;
    @BindView(R.id.ivCenterBg)
    AppCompatImageView ivCenterBg;
    @BindView(R.id.ivReceiveGift)
    AppCompatImageView ivReceiveGift;
    @BindView(R.id.rvCoupon)
    RecyclerView rvCoupon;
    @BindView(R.id.ivCouponBg)
    ImageView ivCouponBg;
    @BindView(R.id.rl_one)
    RelativeLayout rlOne;
    @BindView(R.id.ivCenterBg_a)
    AppCompatImageView ivCenterBgA;
    @BindView(R.id.rvCoupon_a)
    RecyclerView rvCouponA;
    @BindView(R.id.rl_one_a)
    RelativeLayout rlOneA;
    @BindView(R.id.ivCenterBg_b)
    AppCompatImageView ivCenterBgB;
    @BindView(R.id.rvCoupon_b)
    RecyclerView rvCouponB;
    @BindView(R.id.rl_one_b)
    RelativeLayout rlOneB;
    /**
     * Local copy of the bean's coupons, handed to the adapter, so the count checks in initData
     * read the same list the rows show.
     */
    private List<CouponBean> couponList;
    private NewReceiveCouponAdapter mReceiveCouponAdapter;
    private ReceiveCouponPresenter receiveCouponPresenter;

    /**
     * May be null; every call site checks it before notifying.
     */
    private OnCouponListener mCouponListener;


    public NewReceiveCouponDialog(@NonNull Activity activity, OnCouponListener couponListener, CouponListBean couponListBean) {
        super(activity, R.style.dialog);
        this.mActivity = activity;
        this.mCouponListener = couponListener;
        this.mCouponListBean = couponListBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home_coupon);
        ButterKnife.bind(this);
        // The bean must be non-null, since its image fields are read here without a check.
        ImageLoaderUtils.loadImage(mActivity, mCouponListBean.getHomeCouponPopupImgOn(), ivCouponBg);
        ImageLoaderUtils.loadImage(mActivity, mCouponListBean.getHomeCouponPopupImgDown(), ivReceiveGift);
        setCanceledOnTouchOutside(false);

        // Must be attached before any click can reach onClickReceiveCoupon, because that handler
        // calls the presenter directly.
        receiveCouponPresenter = new ReceiveCouponPresenter();
        receiveCouponPresenter.attachView(this);
        
        initData();
    }

    private void initData() {
        // A null coupon list from the bean leaves this list empty rather than null, so the size
        // checks below never see null.
        couponList = new ArrayList<>();
        if (mCouponListBean.getCouponList() != null) {
            couponList.clear();
            couponList.addAll(mCouponListBean.getCouponList());
        }
        mReceiveCouponAdapter = new NewReceiveCouponAdapter(couponList);

        // Exactly one of the three containers is shown, for counts of 1, 2 and more than 2. For
        // example, three coupons make rl_one visible, attach the adapter to rvCoupon and hide the
        // A and B variants. With zero coupons none of the branches runs, so no visibility changes
        // and no RecyclerView gets the adapter.
        if (couponList.size() == 1) {
            rlOne.setVisibility(View.GONE);
            rlOneB.setVisibility(View.GONE);
            rlOneA.setVisibility(View.VISIBLE);
            ImageLoaderUtils.loadImage(mActivity, mCouponListBean.getHomeCouponPopupImgIn(), ivCenterBgA);
            rvCouponA.setLayoutManager(new LinearLayoutManager(mActivity));
            rvCouponA.setAdapter(mReceiveCouponAdapter);
        }

        if (couponList.size() == 2) {
            rlOne.setVisibility(View.GONE);
            rlOneB.setVisibility(View.VISIBLE);
            rlOneA.setVisibility(View.GONE);
            ImageLoaderUtils.loadImage(mActivity, mCouponListBean.getHomeCouponPopupImgIn(), ivCenterBgB);
            rvCouponB.setLayoutManager(new LinearLayoutManager(mActivity));
            rvCouponB.setAdapter(mReceiveCouponAdapter);
        }

        if (couponList.size() > 2) {
            rlOne.setVisibility(View.VISIBLE);
            rlOneB.setVisibility(View.GONE);
            rlOneA.setVisibility(View.GONE);
            ImageLoaderUtils.loadImage(mActivity, mCouponListBean.getHomeCouponPopupImgIn(), ivCenterBg);
            rvCoupon.setLayoutManager(new LinearLayoutManager(mActivity));
            rvCoupon.setAdapter(mReceiveCouponAdapter);
        }
        mReceiveCouponAdapter.notifyDataSetChanged();

        // setReceiveResult, showError on the already-claimed message and onClickCloseDialog all
        // end in dismiss, so each of them triggers this unDispose call.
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
        // The listener hears the result before dismiss runs, so it is called while the dialog is
        // still showing.
        if (mCouponListener != null) {
            mCouponListener.setOnListener(success);
        }
        dismiss();
    }

    @OnClick(R.id.ivReceiveGift)
    public void onClickReceiveCoupon() {
        // Ids are taken from the adapter's current data in row order. With no rows, the presenter
        // is still called with an empty id list.
        List<CouponBean> data = mReceiveCouponAdapter.getData();
        List<Integer> couponId = new ArrayList<>();

        for (CouponBean couponBean : data) {
            couponId.add(couponBean.getCouponId());
        }
        receiveCouponPresenter.receiveCouponList(couponId);
    }

    @OnClick(R.id.ivClose)
    public void onClickCloseDialog() {
        // Closing counts as not received: the listener gets false, the same value a failed claim
        // reports.
        if (mCouponListener != null) {
            mCouponListener.setOnListener(false);
        }
        dismiss();
    }


    /**
     * 窗口获得焦点时若布局宽高为0，则重新布局
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Window window = getWindow();
        // Only a gain of focus with a live window is checked; losing focus does nothing beyond the
        // super call.
        if (!hasFocus || window == null) {
            return;
        }
        View decorView = window.getDecorView();
        if (decorView.getHeight() == 0 || decorView.getWidth() == 0) {
            decorView.requestLayout();
            Log.d("sss", "布局异常，重新布局");
        }
    }

    /**
     * The loading and coupon-list callbacks from the contract are left empty, so presenter calls
     * to them have no visible effect here.
     */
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
        // Only this exact message counts as already claimed: the listener gets true and the dialog
        // closes. Any other error leaves the dialog open after the toast, so the user can tap
        // again. Putting the literal first keeps a null msg from throwing here.
        if ("您已领取该优惠券！".equals(msg)) {
            if (mCouponListener != null) {
                mCouponListener.setOnListener(true);
            }
            dismiss();
        }
    }

    @Override
    public void addDispose(Disposable disposable) {
        // Routes disposables to the same presenter whose unDispose runs on dismiss.
        receiveCouponPresenter.addDispose(disposable);
    }

    /**
     * Receives true after a successful claim or the already-claimed error, and false after a
     * failed claim or a close.
     */
    public interface OnCouponListener {
        void setOnListener(boolean isReceive);
    }
}
