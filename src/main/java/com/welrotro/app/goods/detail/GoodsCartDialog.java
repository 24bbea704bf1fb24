/*
 * Shows one goods item's image, name, price and score in a dialog at the bottom of the screen,
 * lets the user pick a quantity, and hands that quantity back to the caller. The constructor
 * stores the callback and the detail bean. onCreate inflates the layout, binds the views, sizes
 * the window and gives the quantity picker the bean's stock as its maximum, then initData fills in
 * the text. Both action buttons run the same stock and quantity checks; on success they pass the
 * count to OnCallBack with a flag, true for buy-now and false for add-to-cart, then dismiss.
 */
package com.welrotro.app.goods.detail;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrarix.utils.ToastUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welrotro.app.R;
import com.welrotro.app.goods.bean.GoodsDetailBean;
import com.welrotro.app.widget.AddAndSubViewUpgrade;

/**
 * 购物车弹窗
 */
public class GoodsCartDialog extends Dialog {

    @BindView(R.id.ivGoods)
    SimpleDraweeView ivGoods;
    @BindView(R.id.tvGoodsName)
    TextView tvGoodsName;
    @BindView(R.id.tvGoodsPrice)
    TextView tvGoodsPrice;
    @BindView(R.id.tvScore)
    TextView tvScore;
    @BindView(R.id.addAndSubView)
    AddAndSubViewUpgrade viewAddMinus;
    @BindView(R.id.dialog_rl_cart_height)
    RelativeLayout rlCartHeight;
    private OnCallBack mOnCallBack;
    /**
     * Read in onCreate, initData and both click handlers, none of which checks it for null, so a
     * non-null bean must be passed in.
     */
    private final GoodsDetailBean mGoodsDetailBeans;

    /**
     * The callback may be null; the click handlers then still validate and dismiss but report
     * nothing.
     */
    public GoodsCartDialog(@NonNull Activity context, OnCallBack mOnCallBack, GoodsDetailBean mGoodsDetailBeans) {
        super(context, R.style.MyDialog);
        this.mOnCallBack = mOnCallBack;
        this.mGoodsDetailBeans = mGoodsDetailBeans;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cart);
        // Must follow setContentView so the bound views exist; every view field used below is null
        // before this call.
        ButterKnife.bind(this);

        // MATCH_PARENT width with BOTTOM gravity stretches the dialog across the screen at its
        // bottom edge, only as tall as its content.
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;  //设置对话框位置
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;  //设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;  //设置高度

        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.CustomDialog);

        setCanceledOnTouchOutside(false);
        this.setCanceledOnTouchOutside(false);

        // The picker starts at 1 and is given the stock as its maximum.
        viewAddMinus.setMinValue(1);
        viewAddMinus.setValue(1);
        viewAddMinus.setMaxValue(mGoodsDetailBeans.getStock());

        initData();

    }

    private void initData() {
        // Only a non-null head picture URL is loaded; otherwise the image view keeps what the
        // layout gives it.
        if(mGoodsDetailBeans.getHeadPic()!=null) {
            ivGoods.setImageURI(Uri.parse(mGoodsDetailBeans.getHeadPic()));
        }
        tvGoodsName.setText(mGoodsDetailBeans.getGoodsName());

        // 活动商品显示活动价格和积分
        if (mGoodsDetailBeans.getRobActivityHotType() != 0) {
            tvGoodsPrice.setText(mGoodsDetailBeans.getActivityPriceShow());
            tvScore.setText(mGoodsDetailBeans.getActivityScoreShow());
        } else {
            tvGoodsPrice.setText(mGoodsDetailBeans.getPriceShow());
            tvScore.setText(mGoodsDetailBeans.getScoreShow());
        }
    }

    @OnClick(R.id.ivCloseDialog)
    public void onClickCloseDialog() {
        dismiss();
    }

    @OnClick(R.id.tvRightBuy)
    public void onClickRightBuy() {
        // Checks run in order: no stock, then quantity above stock (stock 3 with quantity 4 shows
        // a toast naming 3), then zero quantity. Any failure returns without calling back or
        // dismissing, so the dialog stays open for another try.
        if (mGoodsDetailBeans.getStock() <= 0) {
            ToastUtils.showShort("库存不足");
            return;
        }
        if (mGoodsDetailBeans.getStock() < viewAddMinus.getValue()) {
            ToastUtils.showShort("库存有" + mGoodsDetailBeans.getStock());
            return;
        }
        if (viewAddMinus.getValue() == 0) {
            ToastUtils.showShort("买入数量不能为0");
            return;
        }
        if (mOnCallBack != null) {
            // true tells the caller the buy-now button was pressed.
            mOnCallBack.setOnCallback(viewAddMinus.getValue(), true);
        }
        dismiss();
    }

    @OnClick(R.id.tvAddCart)
    public void onClickAddCart() {
        // Same checks as onClickRightBuy, so keep the two handlers in step when changing either
        // one.
        if (mGoodsDetailBeans.getStock() <= 0) {
            ToastUtils.showShort("库存不足");
            return;
        }
        if (mGoodsDetailBeans.getStock() < viewAddMinus.getValue()) {
            ToastUtils.showShort("库存有" + mGoodsDetailBeans.getStock());
            return;
        }
        if (viewAddMinus.getValue() == 0) {
            ToastUtils.showShort("买入数量不能为0");
            return;
        }
        if (mOnCallBack != null) {
            // false tells the caller the add-to-cart button was pressed.
            mOnCallBack.setOnCallback(viewAddMinus.getValue(), false);
        }
        dismiss();
    }

    /**
     * Implemented by whoever opens the dialog, to receive the chosen count and which button
     * produced it.
     */
    public interface OnCallBack {
        void setOnCallback(int count, boolean isBuyNow);
    }
}
