/*
 * Binds each annotated view of UserInfoActivity by finding it by id under a root view and storing
 * it in the matching field, and clears the same fields on unbind. The constructors must run after
 * the activity's layout is set, or the required lookups fail. Unbind may run only once.
 */
package com.welrotro.app.user.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind is detected.
   */
  private UserInfoActivity target;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field quoted in the third argument if the id is
    // missing under the root or the view is not of the given class.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rlUserPhoto = Utils.findRequiredViewAsType(source, R.id.rl_user_photo, "field 'rlUserPhoto'", RelativeLayout.class);
    target.rlShopAddress = Utils.findRequiredViewAsType(source, R.id.rl_shop_address, "field 'rlShopAddress'", RelativeLayout.class);
    target.rlNickname = Utils.findRequiredViewAsType(source, R.id.rl_nickname, "field 'rlNickname'", RelativeLayout.class);
    target.rlRealName = Utils.findRequiredViewAsType(source, R.id.rl_realname, "field 'rlRealName'", RelativeLayout.class);
    target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'ivUserPhoto'", CircleImageView.class);
    target.ivAvatarChange = Utils.findRequiredViewAsType(source, R.id.iv_avatar_change, "field 'ivAvatarChange'", ImageView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.rlBirthday = Utils.findRequiredViewAsType(source, R.id.rl_birthday, "field 'rlBirthday'", RelativeLayout.class);
    target.rlSex = Utils.findRequiredViewAsType(source, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    target.tv_quite_login = Utils.findRequiredViewAsType(source, R.id.tv_quite_login, "field 'tv_quite_login'", TextView.class);
    target.tvCer = Utils.findRequiredViewAsType(source, R.id.tv_cer, "field 'tvCer'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    // The field refreshLayout is bound to the mall_refreshLayout id, so the field name and the id
    // differ here.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.mall_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlBalanceDetail = Utils.findRequiredViewAsType(source, R.id.rl_balance_detail, "field 'rlBalanceDetail'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // Checked before anything is cleared, so a repeated unbind fails at once instead of touching
    // the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the views be released with the window even if this
    // binding object is still held.
    target.ivBack = null;
    target.tvTitle = null;
    target.rlUserPhoto = null;
    target.rlShopAddress = null;
    target.rlNickname = null;
    target.rlRealName = null;
    target.ivUserPhoto = null;
    target.ivAvatarChange = null;
    target.tvUserId = null;
    target.tvNickname = null;
    target.tvSex = null;
    target.tvBirthday = null;
    target.rlBirthday = null;
    target.rlSex = null;
    target.tv_quite_login = null;
    target.tvCer = null;
    target.tvUserPhone = null;
    target.refreshLayout = null;
    target.rlBalanceDetail = null;
  }
}
