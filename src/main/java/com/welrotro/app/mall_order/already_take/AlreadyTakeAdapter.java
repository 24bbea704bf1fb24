/*
 * Binds each mall order to a list row: a nested, non-scrolling list of its goods, a status label
 * chosen from the numeric order status, the order code, item count and total, and a tv_right0
 * whose taps reach the adapter's item-child click listener.
 */
package com.welrotro.app.mall_order.already_take;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrotro.app.R;
import com.welrotro.app.goods.order.OrderInternalAdapter;
import com.welrotro.app.mall_order.bean.MallOrderBean;

import java.util.List;

public class AlreadyTakeAdapter extends BaseQuickAdapter<MallOrderBean, BaseViewHolder> {
    public AlreadyTakeAdapter(@Nullable List<MallOrderBean> data) {
        super(R.layout.item_already_take, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallOrderBean item) {
        RecyclerView rv = helper.getView(R.id.internalRv);
        // A new inner adapter is built on every bind, because a recycled row may now show a
        // different order's goods.
        OrderInternalAdapter adapter = new OrderInternalAdapter(item.getOrderGoodsBases());
        rv.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv.setHasFixedSize(true);
        rv.setAdapter(adapter);
        // Touches on the inner list are passed to the row itself, so tapping the goods still fires
        // the row's item click.
        rv.setOnTouchListener((v, event) -> helper.itemView.onTouchEvent(event));
        // Statuses 0 to 4 read awaiting payment, paid, shipped, received and cancelled; any other
        // value leaves tv_status unchanged.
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
        helper.addOnClickListener(R.id.tv_right0);
    }
}
