/*
 * Finds the address list screen's five views inside a root view, stores them in the activity's
 * fields, and sets those fields to null on unbind. The one-argument constructor searches the
 * window's decor view, so the layout must already be set. A missing id or a wrong view class
 * throws at once, naming the field.
 */
package com.welrotro.app.address.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrotro.app.R;

public class AddressListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, so a second unbind throws IllegalStateException.
   */
  private AddressListActivity target;

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Although the field is named btnAddAddress, it is looked up as a TextView, which matches its
    // declared type.
    target.btnAddAddress = Utils.findRequiredViewAsType(source, R.id.tv_add_address, "field 'btnAddAddress'", TextView.class);
    target.rvAddressList = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddressList'", RecyclerView.class);
    target.tvDataResultCommit = Utils.findRequiredViewAsType(source, R.id.tvDataResultCommit, "field 'tvDataResultCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.btnAddAddress = null;
    target.rvAddressList = null;
    target.tvDataResultCommit = null;
  }
}
