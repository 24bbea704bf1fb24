/*
 * Draws each ordered goods item as one row of item_order_internal: a rounded image, the name, the
 * quantity and the price text.
 */
package com.welrotro.app.goods.order;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrotro.app.R;
import com.welrotro.app.mall_order.bean.OrderGoodsBasesBean;
import com.welrotro.app.utils.ImageLoaderUtils;

import java.util.List;

public class OrderInternalAdapter extends BaseQuickAdapter<OrderGoodsBasesBean, BaseViewHolder> {
    public OrderInternalAdapter(@Nullable List<OrderGoodsBasesBean> data) {
        // The given list is used as the adapter's data, so the activity's later edits to it show
        // after a notify call.
        super(R.layout.item_order_internal, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderGoodsBasesBean item) {
        ImageView ivGoods = helper.getView(R.id.ivGoods);
        ImageLoaderUtils.loadImageCorners(mContext, item.getGoodsPictures(), ivGoods, 4);
        helper.setText(R.id.tvGoodsName, item.getGoodsName());
        // Quantity is shown with an x prefix, e.g. num 2 gives "x2".
        helper.setText(R.id.tvNumber, "x" + item.getNum());
        helper.setText(R.id.tvGoodsPrice, item.getGoodsPriceAndScore());
    }
}
