/*
 * Renders one row per referred friend from the item_spread layout, showing the nickname, the user
 * number and an avatar loaded through ImageLoaderUtils from the head-portrait value.
 */
package com.welrotro.app.user.spread;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrotro.app.R;
import com.welrotro.app.user.bean.SpreadBean;
import com.welrotro.app.utils.ImageLoaderUtils;

public class SpreadFriendsAdapter extends BaseQuickAdapter<SpreadBean.RecordsBean, BaseViewHolder> {

    public SpreadFriendsAdapter() {
        super(R.layout.item_spread);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpreadBean.RecordsBean item) {

        helper.setText(R.id.tv_user_name, item.getNickname());
        helper.setText(R.id.tv_user_phone, item.getUserNumber());
        ImageView ivUserAvatar = helper.getView(R.id.iv_user_avatar);
        ImageLoaderUtils.loadImage(mContext,item.getHeadPortrait(),ivUserAvatar);
        // The top-margin view's visibility depends on whether this row is first by layout
        // position, so the first row is laid out differently from the rest.
        if (helper.getLayoutPosition() == 0) {
            helper.setGone(R.id.viewTopMargin, true);
        } else {
            helper.setGone(R.id.viewTopMargin, false);
        }
    }
}
