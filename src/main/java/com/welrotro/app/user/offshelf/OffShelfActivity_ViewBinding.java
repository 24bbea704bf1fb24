/*
 * Assigns the five view fields of the off-shelf screen (back, title, refresh layout, list and
 * empty text) by id, and sets them back to null on unbind. Each lookup is a required one, so a
 * missing or wrongly typed view fails at bind time and names the field.
 */
package com.welrotro.app.user.offshelf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotro.app.R;

public class OffShelfActivity_ViewBinding implements Unbinder {
    private OffShelfActivity target;

    @UiThread
    public OffShelfActivity_ViewBinding(OffShelfActivity target) {
        // This form binds against the window's decor view, so it needs the activity's content view
        // set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OffShelfActivity_ViewBinding(OffShelfActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shop_refreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRvShopGoods = Utils.findRequiredViewAsType(source, R.id.shop_rv, "field 'mRvShopGoods'", RecyclerView.class);
        target.tvDataResultCommit = Utils.findRequiredViewAsType(source, R.id.tvDataResultCommit, "field 'tvDataResultCommit'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        OffShelfActivity target = this.target;
        // Unbinding twice throws, so each binder releases its activity only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The activity reference is dropped before the fields are nulled, so the binder no longer
        // keeps the activity alive.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.mSwipeRefreshLayout = null;
        target.mRvShopGoods = null;
        target.tvDataResultCommit = null;
    }
}
