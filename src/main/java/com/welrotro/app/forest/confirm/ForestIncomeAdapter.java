/*
 * Shows ForestSpecsBean items as income rows with their unit and price text, and highlights the
 * one selected item. addSelectData replaces the selection and redraws every row.
 */
package com.welrotro.app.forest.confirm;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrotro.app.R;
import com.welrotro.app.forest.bean.ForestSpecsBean;

import java.util.HashSet;

public class ForestIncomeAdapter extends BaseQuickAdapter<ForestSpecsBean, BaseViewHolder> {

    /**
     * Holds at most one item after addSelectData; matching depends on the bean's equals and
     * hashCode.
     */
    HashSet<ForestSpecsBean> selectHashSet = new HashSet<>();

    public ForestIncomeAdapter() {
        super(R.layout.item_event_income);
    }

    @Override
    protected void convert(BaseViewHolder helper, ForestSpecsBean item) {
        helper.setText(R.id.tvInComePercent, item.getUnitDesc());
        helper.setText(R.id.tvIncomeTime, item.getGoodsPriceDesc());

        if (selectHashSet.contains(item)) {
            helper.itemView.setBackgroundResource(R.drawable.cart_scale_bg_check);
        } else {
            helper.itemView.setBackgroundResource(R.drawable.cart_scale_bg_un_check);
        }
    }

    /**
     * Clearing before adding keeps a single selection; the full redraw repaints the old and new
     * highlights together.
     */
    public void addSelectData(ForestSpecsBean bean) {
        selectHashSet.clear();
        selectHashSet.add(bean);
        notifyDataSetChanged();
    }
}
