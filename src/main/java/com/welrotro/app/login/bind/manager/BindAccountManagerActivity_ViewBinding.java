/*
 * Binds the activity's view fields and the WeChat row click by looking up views by id under a root
 * view, failing when a required view is missing. The one-argument constructor uses the window's
 * decor view as that root. unbind clears every field and the click listener, and may run only
 * once.
 */
package com.welrotro.app.login.bind.manager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrotro.app.R;

public class BindAccountManagerActivity_ViewBinding implements Unbinder {
    private BindAccountManagerActivity target;

    /**
     * Kept so unbind can remove the click listener from the WeChat row.
     */
    private View llWeChatBindPhone;

    @UiThread
    public BindAccountManagerActivity_ViewBinding(BindAccountManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindAccountManagerActivity_ViewBinding(final BindAccountManagerActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.ivBindWeChatStatus = Utils.findRequiredViewAsType(source, R.id.ivBindWeChatStatus, "field 'ivBindWeChatStatus'", ImageView.class);
        target.tvWeChatBindStatus = Utils.findRequiredViewAsType(source, R.id.tvWeChatBindStatus, "field 'tvWeChatBindStatus'", TextView.class);
        target.tvPhoneAccount = Utils.findRequiredViewAsType(source, R.id.tvPhoneAccount, "field 'tvPhoneAccount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llWeChatBindPhone, "method 'onClickBindPhone'");
        llWeChatBindPhone = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap starts only one
        // bind or unbind flow.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickBindPhone();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BindAccountManagerActivity target = this.target;
        // target doubles as the bound flag: null means unbind already ran, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivBack = null;
        target.ivBindWeChatStatus = null;
        target.tvWeChatBindStatus = null;
        target.tvPhoneAccount = null;

        // Removing the listener drops the anonymous class's reference to target, so the view no
        // longer holds the activity.
        llWeChatBindPhone.setOnClickListener(null);
        llWeChatBindPhone = null;
    }
}
