/*
 * Connects each view field of UserFragment to the view with the matching id under a given root,
 * and clears them again on unbind. The constructor must run after the layout exists so every
 * lookup succeeds. unbind may run once only; afterwards the fragment's view fields are null and
 * must not be used.
 */
package com.welrotro.app.main.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; set to null on unbind, which marks the bindings as cleared.
     */
    private UserFragment target;

    @UiThread
    public UserFragment_ViewBinding(UserFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is absent from the layout
        // or the view is of another type, so a layout change shows up here at bind time rather
        // than later as a null field.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mine_refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.rlUserInfo = Utils.findRequiredViewAsType(source, R.id.mine_rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
        target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'ivUser'", CircleImageView.class);
        target.tvForestAssets = Utils.findRequiredViewAsType(source, R.id.tvForestAssets, "field 'tvForestAssets'", TextView.class);
        target.tvForestScore = Utils.findRequiredViewAsType(source, R.id.tvForestScore, "field 'tvForestScore'", TextView.class);
        target.tvUserNameType = Utils.findRequiredViewAsType(source, R.id.tv_user_name_type, "field 'tvUserNameType'", TextView.class);
        target.llForestAsset = Utils.findRequiredViewAsType(source, R.id.mine_ll_forest_assets, "field 'llForestAsset'", LinearLayout.class);
        target.llMyBeans = Utils.findRequiredViewAsType(source, R.id.mine_ll_my_beans, "field 'llMyBeans'", LinearLayout.class);
        target.llForestOrder = Utils.findRequiredViewAsType(source, R.id.mine_ll_forest_order, "field 'llForestOrder'", LinearLayout.class);
        target.llRefund = Utils.findRequiredViewAsType(source, R.id.mine_ll_refund, "field 'llRefund'", LinearLayout.class);
        target.llPresent = Utils.findRequiredViewAsType(source, R.id.mine_ll_present, "field 'llPresent'", LinearLayout.class);
        target.tvMallOrder = Utils.findRequiredViewAsType(source, R.id.mine_tv_mall_order, "field 'tvMallOrder'", TextView.class);
        target.tvMineSpread = Utils.findRequiredViewAsType(source, R.id.mine_tv_mine_spread, "field 'tvMineSpread'", TextView.class);
        target.tvServiceHotLine = Utils.findRequiredViewAsType(source, R.id.mine_tv_service_phone, "field 'tvServiceHotLine'", TextView.class);
        target.tvSet = Utils.findRequiredViewAsType(source, R.id.mine_tv_set, "field 'tvSet'", TextView.class);
        target.cardViewAssets = Utils.findRequiredViewAsType(source, R.id.cardViewAssets, "field 'cardViewAssets'", CardView.class);
        // Only a plain View is needed here, so no type check is made.
        target.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
        target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.mine_tv_coupon, "field 'tvCoupon'", TextView.class);
        target.tvOffShelf = Utils.findRequiredViewAsType(source, R.id.mine_tv_offShelf, "field 'tvOffShelf'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserFragment target = this.target;
        // A second call finds target already null and throws, so double unbinding is caught rather
        // than silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the fragment's references to the views, so the old view
        // hierarchy is not kept alive after the view is destroyed.
        target.mSmartRefreshLayout = null;
        target.rlUserInfo = null;
        target.tvUserName = null;
        target.ivUser = null;
        target.tvForestAssets = null;
        target.tvForestScore = null;
        target.tvUserNameType = null;
        target.llForestAsset = null;
        target.llMyBeans = null;
        target.llForestOrder = null;
        target.llRefund = null;
        target.llPresent = null;
        target.tvMallOrder = null;
        target.tvMineSpread = null;
        target.tvServiceHotLine = null;
        target.tvSet = null;
        target.cardViewAssets = null;
        target.viewStatusBar = null;
        target.tvCoupon = null;
        target.tvOffShelf = null;
    }
}
