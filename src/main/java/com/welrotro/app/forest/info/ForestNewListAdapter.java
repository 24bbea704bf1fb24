/*
 * Binds each ForestNewListBean record to an item_forest_order row. It loads the category picture
 * into a circular image, fills the time, age, name, unit and amount texts, and colors the status
 * text by audit status. It shares its row layout with ForestOrderAdapter but reads a different
 * bean's fields.
 */
package com.welrotro.app.forest.info;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrotro.app.R;
import com.welrotro.app.forest.bean.BigPayAuditStatus;
import com.welrotro.app.forest.bean.ForestNewListBean;
import com.welrotro.app.utils.ImageLoaderUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ForestNewListAdapter extends BaseQuickAdapter<ForestNewListBean.RecordsBean, BaseViewHolder> {

    public ForestNewListAdapter(@Nullable List<ForestNewListBean.RecordsBean> data) {
        super(R.layout.item_forest_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ForestNewListBean.RecordsBean item) {
        CircleImageView ivForest = helper.getView(R.id.ivForest);
        ImageLoaderUtils.loadImageNoDefault(mContext, item.getCategoryPictures(), ivForest);
        helper.setText(R.id.tvOrderCreateTime, item.getCreateTime());
        helper.setText(R.id.tvForestAge, item.getGoodsAge());
        helper.setText(R.id.tvForestName, item.getGoodsName());
        helper.setText(R.id.tvNumber, item.getUnitDesc());
        helper.setText(R.id.tvTotalMoney, item.getAmount());

        helper.setText(R.id.tvOrderStatus, item.getStatusDesc());

        // Status is compared with the BigPayAuditStatus values in the order FAILED, SUCCESS,
        // AUDITING, and each match sets its own fixed color. A status that matches none of them
        // sets no color, so the text keeps whatever color the view already had.
        if (item.getStatus() == BigPayAuditStatus.FAILED.value()) {
            helper.setTextColor(R.id.tvOrderStatus, Color.parseColor("#ffe75b65"));
        } else if (item.getStatus() == BigPayAuditStatus.SUCCESS.value()) {
            helper.setTextColor(R.id.tvOrderStatus, Color.parseColor("#ff1fbd8f"));
        } else if (item.getStatus() == BigPayAuditStatus.AUDITING.value()) {
            helper.setTextColor(R.id.tvOrderStatus, Color.parseColor("#ffee935f"));
        }

    }
}
