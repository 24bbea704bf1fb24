/*
 * Shows the specs from NewForestSpecsBean with their name and price text in the item_goods_spec
 * layout, and highlights one selected spec. addSelectData replaces the selection and redraws every
 * row.
 */
package com.welrotro.app.forest.confirm;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrotro.app.R;
import com.welrotro.app.forest.bean.NewForestSpecsBean;

import java.util.HashSet;

public class NewForestSpecAdapter extends BaseQuickAdapter<NewForestSpecsBean.SpecListBean, BaseViewHolder> {

    /**
     * Holds at most one spec after addSelectData; matching uses the bean's equals and hashCode.
     */
    HashSet<NewForestSpecsBean.SpecListBean> selectHashSet = new HashSet<>();

    public NewForestSpecAdapter() {
        super(R.layout.item_goods_spec);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewForestSpecsBean.SpecListBean item) {
        helper.setText(R.id.tvForestSpecName, item.getSpecName());
        helper.setText(R.id.tvForestUnit, item.getPriceDesc());

        if (selectHashSet.contains(item)) {
            helper.itemView.setBackgroundResource(R.drawable.cart_scale_bg_check);
        } else {
            helper.itemView.setBackgroundResource(R.drawable.cart_scale_bg_un_check);
        }
    }

    /**
     * Clearing first keeps a single selection, and the full redraw moves the highlight in one
     * pass.
     */
    public void addSelectData(NewForestSpecsBean.SpecListBean bean) {
        selectHashSet.clear();
        selectHashSet.add(bean);
        notifyDataSetChanged();
    }

}
