/*
 * Fills the eleven @BindView fields of GiveAwayActivity from a root view and nulls them all in
 * unbind(). The one-argument constructor uses the window's decor view as root, so the layout must
 * already be set or every lookup throws. unbind() may run only once.
 */
package com.welrotro.app.mybeans.giveaway;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotro.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GiveAwayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null means the bindings were already cleared.
   */
  private GiveAwayActivity target;

  @UiThread
  public GiveAwayActivity_ViewBinding(GiveAwayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiveAwayActivity_ViewBinding(GiveAwayActivity target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, if its id is absent under
    // source or the view is not of the given type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvBeansNum = Utils.findRequiredViewAsType(source, R.id.tvBeansNum, "field 'tvBeansNum'", TextView.class);
    target.tvUsable = Utils.findRequiredViewAsType(source, R.id.tvUsable, "field 'tvUsable'", TextView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", TextView.class);
    // This view must be a CircleImageView, the type of the field it fills.
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.edtGiveCount = Utils.findRequiredViewAsType(source, R.id.edtGiveCount, "field 'edtGiveCount'", EditText.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tvAgreement, "field 'tvAgreement'", TextView.class);
    target.tvGive = Utils.findRequiredViewAsType(source, R.id.tvGive, "field 'tvGive'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiveAwayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a repeated call fails at the check above instead of
    // running twice.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvBeansNum = null;
    target.tvUsable = null;
    target.edtPhone = null;
    target.btnSearch = null;
    target.ivUserAvatar = null;
    target.tvUserName = null;
    target.edtGiveCount = null;
    target.tvAgreement = null;
    target.tvGive = null;
  }
}
