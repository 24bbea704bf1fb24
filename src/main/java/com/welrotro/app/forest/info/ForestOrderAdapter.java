/*
 * Binds each ForestOrderBean to the shared item_forest_order row, filling the same views as
 * ForestNewListAdapter from this bean's fields, such as createDate and numUnit. The total price is
 * shown after a fixed label, and orderStatus drives the status color.
 */
package com.welrotro.app.forest.info;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrotro.app.R;
import com.welrotro.app.forest.bean.BigPayAuditStatus;
import com.welrotro.app.forest.bean.ForestOrderBean;
import com.welrotro.app.utils.ImageLoaderUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ForestOrderAdapter extends BaseQuickAdapter<ForestOrderBean, BaseViewHolder> {

    public ForestOrderAdapter(@Nullable List<ForestOrderBean> data) {
        super(R.layout.item_forest_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ForestOrderBean item) {
        CircleImageView ivForest = helper.getView(R.id.ivForest);
        ImageLoaderUtils.loadImageNoDefault(mContext, item.getCategoryPictures(), ivForest);
        helper.setText(R.id.tvOrderCreateTime, item.getCreateDate());
        helper.setText(R.id.tvForestAge, item.getGoodsAge());
        helper.setText(R.id.tvForestName, item.getGoodsName());
        helper.setText(R.id.tvNumber, item.getNumUnit());
        // String concatenation renders a null total price as the text null after the label.
        helper.setText(R.id.tvTotalMoney, "总金额: " + item.getTotalPrice());

        helper.setText(R.id.tvOrderStatus, item.getOrderStatusShow());

        // Uses the same three-way status coloring as the other adapter; an orderStatus outside
        // FAILED, SUCCESS and AUDITING leaves the current text color untouched.
        if (item.getOrderStatus() == BigPayAuditStatus.FAILED.value()) {
            helper.setTextColor(R.id.tvOrderStatus, Color.parseColor("#ffe75b65"));
        } else if (item.getOrderStatus() == BigPayAuditStatus.SUCCESS.value()) {
            helper.setTextColor(R.id.tvOrderStatus, Color.parseColor("#ff1fbd8f"));
        } else if (item.getOrderStatus() == BigPayAuditStatus.AUDITING.value()) {
            helper.setTextColor(R.id.tvOrderStatus, Color.parseColor("#ffee935f"));
        }

    }
}
