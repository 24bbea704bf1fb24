/*
 * Binds each AddressInfoBean to one row of the address list and registers each row's choose area
 * and edit icon as child-click targets, which the hosting activity handles by id.
 */
package com.welrotro.app.address.list;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrotro.app.R;
import com.welrotro.app.address.bean.AddressInfoBean;

import java.util.List;

public class AddressInfoAdapter extends BaseQuickAdapter<AddressInfoBean, BaseViewHolder> {

  public AddressInfoAdapter(@Nullable List<AddressInfoBean> data) {
    super(R.layout.item_shopping_address, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, AddressInfoBean item) {
    helper.setText(R.id.tvContactName, item.getContactName());
    helper.setText(R.id.tvContactPhone, item.getContactMobile());
    // The default badge shows only when isDefault is exactly 1.
    helper.setVisible(R.id.tv_default, item.getIsDefault()==1);
    // Path and detail are joined with no separator, so path "A" and detail "B" display as "AB".
    helper.setText(R.id.tvProvinceAndArea,
        item.getCityPath()
            + item.getDetail());

    helper.addOnClickListener(R.id.rlChooseAddress);
    helper.addOnClickListener(R.id.ivEditAddress);
  }
}
