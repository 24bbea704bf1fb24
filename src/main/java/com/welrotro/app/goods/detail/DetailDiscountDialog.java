/*
 * Shows a goods item's promotions in a bottom sheet: a full-reduction line and a free-shipping
 * line, each hidden unless its flag is 1, and the item's mall coupons in a list. Tapping an
 * unreceived coupon sends its id to a ReceiveCouponPresenter and restyles the row at once. The
 * presenter later reports back through setReceiveResult, which shows a toast. Closing hands
 * mCouponBean to the OnCouponListener and dismisses the dialog. onCreate must bind the views and
 * attach the presenter before initData, which uses both.
 */
package com.welrotro.app.goods.detail;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrarix.utils.ToastUtils;
import com.welrotro.app.R;
import com.welrotro.app.forest.bean.CouponBean;
import com.welrotro.app.forest.bean.ForestSpecsOrderBean;
import com.welrotro.app.goods.bean.GoodsDetailBean;
import com.welrotro.app.main.gift.coupon.mvp.ReceiveCouponContract;
import com.welrotro.app.main.gift.coupon.mvp.ReceiveCouponPresenter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class DetailDiscountDialog extends Dialog implements ReceiveCouponContract.View {
    @BindView(R.id.tv_man_j)
    TextView tvManJ;
    @BindView(R.id.tv_bao_y)
    TextView tvBaoY;
    @BindView(R.id.ll_man_j)
    LinearLayout llManJ;
    @BindView(R.id.ll_bao_y)
    LinearLayout llBaoY;
    @BindView(R.id.rvCoupon)
    RecyclerView rvCoupon;
    @BindView(R.id.llWithdrawNoSet)
    LinearLayout llNoCoupon;

    /**
     * Used for the coupon list's LinearLayoutManager. The super constructor gets the same activity
     * with the MyDialog theme.
     */
    private final Activity mActivity;
    private OnCouponListener mCouponListener;
    private DetailDiscountDialogAdapter mChooseCouponAdapter;
    private List<ForestSpecsOrderBean.UserCouponVosBean> mUserCouponVos;
    private ForestSpecsOrderBean.UserCouponVosBean mCouponBean;
    private GoodsDetailBean mGoodsDetailBean;

    private ReceiveCouponPresenter receiveCouponPresenter;

    public DetailDiscountDialog(@NonNull Activity mActivity, DetailDiscountDialog.OnCouponListener listener, GoodsDetailBean goodsDetailBean) {
        super(mActivity, R.style.MyDialog);
        this.mActivity = mActivity;
        mCouponListener = listener;
        mGoodsDetailBean = goodsDetailBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_mall_discount);
        // Binding needs the content view set first, because the views are looked up in the
        // window's decor view.
        ButterKnife.bind(this);
        setWindow();
        receiveCouponPresenter = new ReceiveCouponPresenter();
        // Attached before initData so that the receive button's listener finds a presenter with a
        // view to report to.
        receiveCouponPresenter.attachView(this);
        initData();
    }

    private void setWindow() {
        //设置弹窗大小及位置
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Docks the dialog at the bottom at full screen width, with its height following the
        // content.
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        //设置动画
        dialogWindow.setWindowAnimations(R.style.CustomDialog);
        //设置点击外面不消失
        setCanceledOnTouchOutside(false);
    }

    private void initData() {
        // Only the value 1 shows a promotion line. Zero or any other value hides the whole row
        // with GONE, so it takes no space.
        if (mGoodsDetailBean.getIsShowFullReduceInformation() == 1) {
            tvManJ.setText(mGoodsDetailBean.getFullReduceInformation());
        } else {
            llManJ.setVisibility(View.GONE);
        }
        if (mGoodsDetailBean.getIsShowFreeShippingInformation() == 1) {
            tvBaoY.setText(mGoodsDetailBean.getFreeShippingInformation());
        } else {
            llBaoY.setVisibility(View.GONE);
        }
        mChooseCouponAdapter = new DetailDiscountDialogAdapter(mGoodsDetailBean.getGoodsMallCouponVos());
        rvCoupon.setLayoutManager(new LinearLayoutManager(mActivity));
        rvCoupon.setAdapter(mChooseCouponAdapter);
        // An empty coupon list swaps the list for the no-coupon placeholder. Both visibilities are
        // set in each branch, so neither depends on the layout's defaults.
        if (mChooseCouponAdapter.getData().size() <= 0) {
            llNoCoupon.setVisibility(View.VISIBLE);
            rvCoupon.setVisibility(View.GONE);
        } else {
            llNoCoupon.setVisibility(View.GONE);
            rvCoupon.setVisibility(View.VISIBLE);
        }

        // A row tap sets a listener on that row's receive button and then fires it with
        // performClick, so a single tap on the row runs the receive logic.
        mChooseCouponAdapter.setOnItemClickListener((adapter, view, position) -> {
            TextView tv = view.findViewById(R.id.item_tv_receive);
            TextView hdName = view.findViewById(R.id.item_hd_name);
            LinearLayout linearLayout = view.findViewById(R.id.ll_item_bg);
            tv.setOnClickListener(v -> {
                // Only isHave 0 sends a request. Any other value leaves the row as the adapter
                // drew it.
                if (mChooseCouponAdapter.getItem(position).getIsHave() == 0) {
                    List<Integer> list = new ArrayList<>();
                    list.add(Integer.valueOf(mChooseCouponAdapter.getItem(position).getCouponId()));
                    //领取优惠券
                    receiveCouponPresenter.receiveCouponList(list);
                    // The row is restyled before setReceiveResult reports the outcome, so it shows
                    // as received whatever the request's result. This styling mirrors case 1 of
                    // DetailDiscountDialogAdapter.
                    tv.setText("已领取");
                    tv.setTextColor(Color.parseColor("#909090"));
                    linearLayout.setBackgroundResource(R.mipmap.bg_offer_item_h);
                    hdName.setBackgroundResource(R.drawable.tiem_volume_bg_h);
                }
            });
            tv.performClick();
        });
    }

    @OnClick(R.id.ivCloseDialog)
    public void onClickCloseDialog() {
        if (mCouponListener != null) {
            // The listener is called before dismiss, with whatever mCouponBean holds at that
            // moment.
            mCouponListener.setOnListener(mCouponBean);
        }
        dismiss();
    }

    public interface OnCouponListener {
        void setOnListener(ForestSpecsOrderBean.UserCouponVosBean bean);
    }

    @Override
    public void setReceiveResult(Boolean isSuccess) {
        // isSuccess is a Boolean unboxed here, so a null value would throw a NullPointerException.
        if (isSuccess) {
            ToastUtils.showShort("领取优惠券成功");
        } else {
            ToastUtils.showShort("领取优惠券失败");
        }
        if (mCouponListener != null) { }
    }

    @Override
    public void setCouponList(List<CouponBean> list) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Every error from the receive request is shown with the message argument it carries.
     */
    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void addDispose(Disposable disposable) {

    }
}
