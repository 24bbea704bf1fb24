/*
 * Connects the four views of ElectronicReceiptActivity to its fields and clears them again. The
 * one-argument constructor searches from the window's decor view. Each lookup finds a view by id,
 * casts it to the field's type, and fails if the view is missing.
 */
package com.welrotro.app.forest.success;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotro.app.R;

public class ElectronicReceiptActivity_ViewBinding implements Unbinder {
    private ElectronicReceiptActivity target;

    @UiThread
    public ElectronicReceiptActivity_ViewBinding(ElectronicReceiptActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ElectronicReceiptActivity_ViewBinding(ElectronicReceiptActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.ivElectronicReceipt = Utils.findRequiredViewAsType(source, R.id.ivElectronicReceipt, "field 'ivElectronicReceipt'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvOperation = Utils.findRequiredViewAsType(source, R.id.tvOperation, "field 'tvOperation'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ElectronicReceiptActivity target = this.target;
        // A second unbind throws, because the first call nulled target. After unbind, all four
        // view fields of the activity are null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.ivElectronicReceipt = null;
        target.tvTitle = null;
        target.tvOperation = null;
    }
}
