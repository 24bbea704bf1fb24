/*
 * Sizes each category tile so the tiles share the screen width less 25dp evenly, at most four per
 * screen width, and fills in the name and image.
 */
package com.welrotro.app.main.goods;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrotro.app.R;
import com.welrotro.app.user.bean.MallBean;
import com.welrotro.app.utils.ConstUtils;
import com.welrotro.app.utils.ImageLoaderUtils;
import com.welrotro.app.utils.UIUtil;

public class GoodsCategoryAdapter extends BaseQuickAdapter<MallBean.CategoryVoListBean, BaseViewHolder> {
    public GoodsCategoryAdapter() {
        super(R.layout.item_goods_cateogry);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallBean.CategoryVoListBean item) {
        ViewGroup.LayoutParams params = helper.itemView.getLayoutParams();
        // Width is (SCREEN_WIDTH - dip2px(25)) / min(size, 4): with a 1080px screen and 25dp
        // converting to 75px, three categories get 335px each and five or more get 251px; convert
        // runs only for existing items, so size is never 0 here.
        if (mData.size() <= 4) {
            params.width = (ConstUtils.SCREEN_WIDTH - UIUtil.dip2px(mContext, 25f)) / mData.size();
        } else {
            params.width = (ConstUtils.SCREEN_WIDTH - UIUtil.dip2px(mContext, 25f)) / 4;
        }
        helper.itemView.setLayoutParams(params);
        helper.setText(R.id.tvCategoryName, item.getCategoryName());
        ImageView ivCategory = helper.getView(R.id.ivCategory);
        ImageLoaderUtils.loadImageNoDefault(mContext, item.getCategoryUrl(), ivCategory);
    }
}
