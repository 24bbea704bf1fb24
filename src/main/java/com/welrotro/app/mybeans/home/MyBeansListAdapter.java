/*
 * Draws each bean record row from item_my_beans_list, filling its remark, creation time and amount
 * text from the ListBean getters as returned.
 */
package com.welrotro.app.mybeans.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrotro.app.R;
import com.welrotro.app.user.bean.MyBeansBean;

public class MyBeansListAdapter extends BaseQuickAdapter<MyBeansBean.ListBean, BaseViewHolder> {

    public MyBeansListAdapter() {
        super(R.layout.item_my_beans_list);

    }
    @Override
    protected void convert(BaseViewHolder helper, MyBeansBean.ListBean item) {
        helper.setText(R.id.item_tv_pre,item.getRemark());
        helper.setText(R.id.item_pre_date,item.getCreateTime());
        helper.setText(R.id.item_tv_price,item.getAmount());
    }
}
