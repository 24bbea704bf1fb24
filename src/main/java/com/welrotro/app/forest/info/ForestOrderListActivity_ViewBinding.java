/*
 * Butter Knife binding for ForestOrderListActivity: the constructor finds each bound view by id
 * under a root view and stores it in the activity's fields, and unbind nulls those fields again.
 */
package com.welrotro.app.forest.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ForestOrderListActivity_ViewBinding implements Unbinder {
    private ForestOrderListActivity target;
    
    @UiThread
    public ForestOrderListActivity_ViewBinding(ForestOrderListActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }
    
    @UiThread
    public ForestOrderListActivity_ViewBinding(ForestOrderListActivity target, View source) {
        this.target = target;
        
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name goes into that error message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.refreshLayout = Utils
                .findRequiredViewAsType(source, R.id.mall_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils
                .findRequiredViewAsType(source, R.id.mall_rv_goods, "field 'recyclerView'", RecyclerView.class);
        target.tvDataResultCommit = Utils.findRequiredViewAsType(source,
                R.id.tvDataResultCommit
                , "field 'tvDataResultCommit'"
                , TextView.class);
    }
    
    @Override
    @CallSuper
    public void unbind() {
        ForestOrderListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind fail at the check above instead of running
        // twice.
        this.target = null;
        
        target.ivBack = null;
        target.tvTitle = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.tvDataResultCommit = null;
    }
}
