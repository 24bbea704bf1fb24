/*
 * Looks up each of the goods detail screen's widgets in a view tree by resource id and stores it
 * in the matching field of a GoodsDetailActivity, then clears those fields again in unbind. The
 * one-argument constructor hands the window's decor view to the two-argument constructor, which
 * does every lookup in order. Between the two steps the binding keeps the activity in its own
 * field. unbind nulls that field and every view field, so each binding is bound once and unbound
 * once. A lookup that finds no view of the expected class stops construction with an exception.
 */
package com.welrotro.app.goods.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotro.app.R;
import com.welrotro.app.widget.NestedScrollWebView;
import com.youth.banner.Banner;

/**
 * One instance serves one activity, from construction until its single call to unbind.
 */
public class GoodsDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null, and that null is what makes a second unbind
     * call fail.
     */
    private GoodsDetailActivity target;

    @UiThread
    public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
        // The decor view is the root of the activity window, so the content view must already be
        // set or every required lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target, View source) {
        // Stored before the lookups so that unbind can reach the activity later. The lookups write
        // straight into the activity's fields, so those fields cannot be private.
        this.target = target;

        // Each lookup finds the view with the given id under source and casts it to the given
        // class. If no such view exists or its class differs, Utils throws, and the quoted field
        // name appears in the message, so keep those strings in step with the field names.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", NestedScrollWebView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // Here the field and the id have different names: the id is toolbar and the field is
        // mToolbar. Renaming one side means changing only the matching half of this line.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.ivGoodsDetailTopEventFlag = Utils.findRequiredViewAsType(source, R.id.ivGoodsDetailTopEventFlag, "field 'ivGoodsDetailTopEventFlag'", ImageView.class);
        target.ivGoodsDetailBottomEventFlag = Utils.findRequiredViewAsType(source, R.id.ivGoodsDetailBottomEventFlag, "field 'ivGoodsDetailBottomEventFlag'", ImageView.class);
        target.rlPriceDiscount = Utils.findRequiredViewAsType(source, R.id.rlPriceDiscount, "field 'rlPriceDiscount'", RelativeLayout.class);
        target.tvGoodsPriceDiscount = Utils.findRequiredViewAsType(source, R.id.tvGoodsPriceDiscount, "field 'tvGoodsPriceDiscount'", TextView.class);
        target.tvScoreDiscount = Utils.findRequiredViewAsType(source, R.id.tvScoreDiscount, "field 'tvScoreDiscount'", TextView.class);
        target.tvPriceFlag = Utils.findRequiredViewAsType(source, R.id.tvPriceFlag, "field 'tvPriceFlag'", TextView.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tvGoodsPrice, "field 'tvGoodsPrice'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
        target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginPrice, "field 'tvOriginPrice'", TextView.class);
        target.tvScoreExplain = Utils.findRequiredViewAsType(source, R.id.tvScoreExplain, "field 'tvScoreExplain'", TextView.class);
        target.llGoodsDetailCall = Utils.findRequiredViewAsType(source, R.id.llGoodsDetailCall, "field 'llGoodsDetailCall'", LinearLayout.class);
        target.llGoodsDetailShare = Utils.findRequiredViewAsType(source, R.id.llGoodsDetailShare, "field 'llGoodsDetailShare'", LinearLayout.class);
        target.tvAddCart = Utils.findRequiredViewAsType(source, R.id.tvAddCart, "field 'tvAddCart'", TextView.class);
        target.tvRightBuy = Utils.findRequiredViewAsType(source, R.id.tvRightBuy, "field 'tvRightBuy'", TextView.class);
        target.tvFullReduceInformation = Utils.findRequiredViewAsType(source, R.id.tvFullReduceInformation, "field 'tvFullReduceInformation'", TextView.class);
        target.llIsShowFullReduceInformation = Utils.findRequiredViewAsType(source, R.id.ll_isShowFullReduceInformation, "field 'llIsShowFullReduceInformation'", LinearLayout.class);
        target.tvFreeShippingInformation = Utils.findRequiredViewAsType(source, R.id.tvFreeShippingInformation, "field 'tvFreeShippingInformation'", TextView.class);
        target.llIsShowDiscount = Utils.findRequiredViewAsType(source, R.id.ll_isShowDiscount, "field 'llIsShowDiscount'", LinearLayout.class);
        target.llAllDiscount = Utils.findRequiredViewAsType(source, R.id.ll_all_discount, "field 'llAllDiscount'", LinearLayout.class);
        // The view with id rl_outer_discount is bound as a RecyclerView even though the field name
        // starts with rl, so the layout must declare that id on a RecyclerView.
        target.rlOuterDiscount = Utils.findRequiredViewAsType(source, R.id.rl_outer_discount, "field 'rlOuterDiscount'", RecyclerView.class);
        target.llOuter = Utils.findRequiredViewAsType(source, R.id.ll_outer, "field 'llOuter'", LinearLayout.class);
        target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
        target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
        target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
        target.rlGone = Utils.findRequiredViewAsType(source, R.id.rl_gone, "field 'rlGone'", RelativeLayout.class);
        target.rlGoneB = Utils.findRequiredViewAsType(source, R.id.rl_gone_b, "field 'rlGoneB'", RelativeLayout.class);
        target.tvBaoYu = Utils.findRequiredViewAsType(source, R.id.tv_bao_yu, "field 'tvBaoYu'", TextView.class);
        target.tvDjDay = Utils.findRequiredViewAsType(source, R.id.tv_dj_day, "field 'tvDjDay'", TextView.class);
        target.rlGoneDay = Utils.findRequiredViewAsType(source, R.id.rl_gone_day, "field 'rlGoneDay'", RelativeLayout.class);
        target.rl_kj = Utils.findRequiredViewAsType(source, R.id.rl_kj, "field 'rl_kj'", RelativeLayout.class);
        target.ivCart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsDetailActivity target = this.target;
        // Calling unbind a second time throws here instead of silently nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its own reference first, and from here on only the local copy is used.
        this.target = null;

        // Every field set in the constructor is reset to null in the same order, so the activity
        // no longer holds the views of its window. A field added to the constructor needs a
        // matching line here.
        target.mWebView = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.mToolbar = null;
        target.ivGoodsDetailTopEventFlag = null;
        target.ivGoodsDetailBottomEventFlag = null;
        target.rlPriceDiscount = null;
        target.tvGoodsPriceDiscount = null;
        target.tvScoreDiscount = null;
        target.tvPriceFlag = null;
        target.mBanner = null;
        target.tvGoodsPrice = null;
        target.tvScore = null;
        target.tvGoodsName = null;
        target.tvOriginPrice = null;
        target.tvScoreExplain = null;
        target.llGoodsDetailCall = null;
        target.llGoodsDetailShare = null;
        target.tvAddCart = null;
        target.tvRightBuy = null;
        target.tvFullReduceInformation = null;
        target.llIsShowFullReduceInformation = null;
        target.tvFreeShippingInformation = null;
        target.llIsShowDiscount = null;
        target.llAllDiscount = null;
        target.rlOuterDiscount = null;
        target.llOuter = null;
        target.tvHour = null;
        target.tvMinute = null;
        target.tvSecond = null;
        target.rlGone = null;
        target.rlGoneB = null;
        target.tvBaoYu = null;
        target.tvDjDay = null;
        target.rlGoneDay = null;
        target.rl_kj = null;
        target.ivCart = null;
    }
}
