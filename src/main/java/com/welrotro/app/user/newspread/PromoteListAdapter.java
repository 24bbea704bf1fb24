/*
 * Adapts promotion entries to the item_promote_list layout, showing each entry's picture, loaded
 * by Glide, and its name.
 */
package com.welrotro.app.user.newspread;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrotro.app.R;
import com.welrotro.app.user.bean.MySpreadBean;

import java.util.List;

public class PromoteListAdapter extends BaseQuickAdapter<MySpreadBean.PromotionListBean, BaseViewHolder> {

    public PromoteListAdapter(@Nullable List<MySpreadBean.PromotionListBean> data) {
        super(R.layout.item_promote_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MySpreadBean.PromotionListBean item) {

        ImageView imageView = helper.getView(R.id.iv_forest_revenue);
        // Rows are recycled, so each bind loads the entry's pic value into the image and sets the
        // name text afresh.
        Glide.with(mContext).load(item.getPic()).into(imageView);
        helper.setText(R.id.tv_forest_revenue, item.getName());
    }

}
