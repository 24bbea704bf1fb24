/*
 * Shows spec items in two layouts chosen by view type and highlights one selected item. The
 * constructor registers both layouts, convert fills the views for the row's type, and
 * addSelectData swaps the selection.
 */
package com.welrotro.app.forest.confirm;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrotro.app.R;
import com.welrotro.app.forest.bean.ForestSpecsBean;

import java.util.HashSet;
import java.util.List;

/**
 * View type NORMAL_GOODS is a normal spec using item_goods_spec, and type EVENT_GIFT_GOODS is a
 * gift spec using item_event_gift_spec. Any other type gets no text and no highlight.
 */
public class ForestSpecAdapter extends BaseMultiItemQuickAdapter<ForestSpecsBean, BaseViewHolder> {

    /**
     * Holds at most one item after addSelectData, so only one row is drawn with the checked
     * background.
     */
    HashSet<ForestSpecsBean> selectHashSet = new HashSet<>();

    public ForestSpecAdapter(List<ForestSpecsBean> data) {
        super(data);
        addItemType(ForestSpecsBean.NORMAL_GOODS, R.layout.item_goods_spec);
        addItemType(ForestSpecsBean.EVENT_GIFT_GOODS, R.layout.item_event_gift_spec);
    }

    @Override
    protected void convert(BaseViewHolder helper, ForestSpecsBean item) {
        switch (helper.getItemViewType()) {
            // Normal rows show the unit text and the price text.
            case ForestSpecsBean.NORMAL_GOODS:
                helper.setText(R.id.tvForestSpecName, item.getUnitDesc());
                helper.setText(R.id.tvForestUnit, item.getGoodsPriceDesc());
                if (item.getUnit() != 0) {
                    item.getUnit();
                }

                if (selectHashSet.contains(item)) {
                    helper.itemView.setBackgroundResource(R.drawable.cart_scale_bg_check);
                } else {
                    helper.itemView.setBackgroundResource(R.drawable.cart_scale_bg_un_check);
                }
                break;
            // Gift rows show the unit text and the spec name instead of the price.
            case ForestSpecsBean.EVENT_GIFT_GOODS:
                helper.setText(R.id.tvGiftInCome, item.getUnitDesc());  //赠送
                helper.setText(R.id.tvGiftName, item.getSpecName());
                if (selectHashSet.contains(item)) {
                    helper.itemView.setBackgroundResource(R.drawable.cart_scale_bg_check);
                } else {
                    helper.itemView.setBackgroundResource(R.drawable.cart_scale_bg_un_check);
                }
                break;
        }
    }

    /**
     * Clearing before adding keeps a single selection; notifyDataSetChanged repaints both the
     * previously selected and the newly selected rows.
     */
    public void addSelectData(ForestSpecsBean bean) {
        selectHashSet.clear();
        selectHashSet.add(bean);
        notifyDataSetChanged();
    }

}
