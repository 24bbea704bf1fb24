/*
 * Renders each row of the paid-orders list. A row holds a nested, non-scrolling list of the
 * order's goods and a status label chosen from the numeric order status. It also shows the code,
 * item count and total price text. Two action buttons report their clicks to the item-child click
 * listener.
 */
package com.welrotro.app.mall_order.already_pay;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrotro.app.R;
import com.welrotro.app.goods.order.OrderInternalAdapter;
import com.welrotro.app.mall_order.bean.MallOrderBean;

import java.util.List;

public class AlreadyPayAdapter extends BaseQuickAdapter<MallOrderBean, BaseViewHolder> {
    public AlreadyPayAdapter(@Nullable List<MallOrderBean> data) {
        super(R.layout.item_already_pay, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallOrderBean item) {

        RecyclerView recyclerView = helper.getView(R.id.internalRv);
        // A fresh inner adapter and layout manager are made on every bind, so a recycled row
        // always shows the goods of the order now bound to it.
        OrderInternalAdapter orderInternalAdapter = new OrderInternalAdapter(item.getOrderGoodsBases());
        // Vertical scrolling is turned off so the inner list lays out all its goods and scrolling
        // is left to the outer list.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(orderInternalAdapter);
        // Touches on the goods area are handed to the row itself, so tapping there still counts as
        // a row click.
        recyclerView.setOnTouchListener((v, event) -> helper.itemView.onTouchEvent(event));


        // Statuses 0 through 4 each map to their own label.
        switch (item.getOrderStatus()) {
            case 0:
                helper.setText(R.id.tv_status, "待付款");
                break;
            case 1:
                helper.setText(R.id.tv_status, "已付款");
                break;
            case 2:
                helper.setText(R.id.tv_status, "已发货");
                break;
            case 3:
                helper.setText(R.id.tv_status, "已收货");
                break;
            case 4:
                helper.setText(R.id.tv_status, "已取消");
                break;
            default:
                break;
        }

        helper.setText(R.id.tvOrderCode, "订单编号：" + item.getOrderCode());
        helper.setText(R.id.tv_total, "共" + item.getTotal() + "件商品");
        helper.setText(R.id.tv_total_desc, "合计：" + item.getTotalPriceDesc());
        // Registering tv_right0 and tv_right1 sends their taps to the fragment's item-child click
        // listener instead of the row click.
        helper.addOnClickListener(R.id.tv_right1).addOnClickListener(R.id.tv_right0);
    }
}
