/*
 * Assigns the nickname screen's four view fields by id and later sets them back to null. Each
 * lookup is a required one, so a view that is missing or of another type fails at bind time with
 * the field name in the message.
 */
package com.welrotro.app.user.nickname;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotro.app.R;

public class SetNicknameActivity_ViewBinding implements Unbinder {
    private SetNicknameActivity target;

    @UiThread
    public SetNicknameActivity_ViewBinding(SetNicknameActivity target) {
        // This form binds against the window's decor view, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetNicknameActivity_ViewBinding(SetNicknameActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvOperation = Utils.findRequiredViewAsType(source, R.id.tvOperation, "field 'tvOperation'", TextView.class);
        target.edtNickname = Utils.findRequiredViewAsType(source, R.id.edt_nickname, "field 'edtNickname'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SetNicknameActivity target = this.target;
        // A second unbind throws rather than doing nothing silently, which exposes a double
        // release.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before the fields, so even if this method is interrupted
        // the binder no longer holds the activity.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvOperation = null;
        target.edtNickname = null;
    }
}
