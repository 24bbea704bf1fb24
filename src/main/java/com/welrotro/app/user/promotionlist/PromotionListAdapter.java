/*
 * Renders each promoter record into the item_spread layout, filling in the name, grade text, user
 * number and avatar.
 */
package com.welrotro.app.user.promotionlist;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrotro.app.R;
import com.welrotro.app.user.bean.PromotionListBean;
import com.welrotro.app.utils.ImageLoaderUtils;

public class PromotionListAdapter extends BaseQuickAdapter<PromotionListBean.RecordsBean, BaseViewHolder> {
    public PromotionListAdapter() {
        super(R.layout.item_spread);
    }

    @Override
    protected void convert(BaseViewHolder helper, PromotionListBean.RecordsBean item) {
        helper.setText(R.id.tv_user_name, item.getNickname());
        helper.setText(R.id.tv_user_name_type, item.getVipGradeShow());
        helper.setText(R.id.tv_user_phone, item.getUserNumber());
        ImageView imageView = helper.getView(R.id.iv_user_avatar);
        ImageLoaderUtils.loadImage(mContext, item.getHeadPortrait(), imageView);

        // The top spacer is hidden only for the first row and shown for every other row; both
        // branches are needed because holders are reused, so a holder that once showed row 0 would
        // otherwise keep the spacer hidden.
        if (helper.getLayoutPosition() == 0) {
            helper.setGone(R.id.viewTopMargin, true);
        } else {
            helper.setGone(R.id.viewTopMargin, false);
        }
    }
}
