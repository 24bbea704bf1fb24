/*
 * Binds each order to an item_wait_pay row. The row shows a nested list of that order's goods, a
 * status label, the order code, the item count and the total. The two right-hand buttons are
 * registered as child views, so their taps reach the fragment's child-click listener rather than
 * the item-click listener.
 */
package com.welrotro.app.mall_order.wait_pay;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrotro.app.R;
import com.welrotro.app.goods.order.OrderInternalAdapter;
import com.welrotro.app.mall_order.bean.MallOrderBean;

import java.util.List;

public class WaitPayAdapter extends BaseQuickAdapter<MallOrderBean, BaseViewHolder> {
    public WaitPayAdapter(@Nullable List<MallOrderBean> data) {
        super(R.layout.item_wait_pay, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MallOrderBean item) {
        // A new OrderInternalAdapter is created on every bind, so a recycled row never shows goods
        // from the order it held before.
        RecyclerView childRv = helper.getView(R.id.internalRv);
        OrderInternalAdapter internalAdapter = new OrderInternalAdapter(item.getOrderGoodsBases());
        // Vertical scrolling is turned off so the inner list is laid out at full height inside the
        // outer row instead of scrolling on its own.
        childRv.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        childRv.setHasFixedSize(true);
        childRv.setAdapter(internalAdapter);
        // Touches on the inner list are handed to the row's itemView, so a tap on the goods still
        // counts as a tap on the order row.
        childRv.setOnTouchListener((v, event) -> helper.itemView.onTouchEvent(event));
        // Status 0 to 4 map to awaiting payment, paid, shipped, received and cancelled. Any other
        // value leaves tv_status with whatever text the recycled view last held.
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
        }
        helper.setText(R.id.tvOrderCode, "订单编号：" + item.getOrderCode());
        helper.setText(R.id.tv_total, "共" + item.getTotal() + "件商品");
        helper.setText(R.id.tv_total_desc, "合计：" + item.getTotalPriceDesc());
        helper.addOnClickListener(R.id.tv_right1).addOnClickListener(R.id.tv_right0);
    }

}
