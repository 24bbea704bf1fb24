/*
 * Renders each goods record as a card in the list screen's two-column grid, using BaseQuickAdapter
 * with the item_goods_type layout. convert sets the card margins, shows a discount label chosen by
 * discount type, and shows an event image for recommended goods. It also fills in the price,
 * score, picture and name.
 */
package com.welrotro.app.goods.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welrotro.app.R;
import com.welrotro.app.goods.bean.MallTypeBean;
import com.welrotro.app.utils.ImageLoaderUtils;
import com.welrotro.app.utils.UIUtil;

/**
 * 商品列表
 */
public class GoodsListAdapter extends BaseQuickAdapter<MallTypeBean.ListBean, BaseViewHolder> {
    public GoodsListAdapter() {
        super(R.layout.item_goods_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallTypeBean.ListBean item) {
        int position = helper.getLayoutPosition();
        // The card gets 7dp left, top and right margins and none at the bottom, converted to
        // pixels with UIUtil.dip2px.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams();
        if (position % 2 == 0) {
            layoutParams.setMargins(UIUtil.dip2px(mContext, 7), UIUtil.dip2px(mContext, 7), UIUtil.dip2px(mContext, 7), 0);
        } else {
            layoutParams.setMargins(UIUtil.dip2px(mContext, 7), UIUtil.dip2px(mContext, 7), UIUtil.dip2px(mContext, 7), 0);
        }
        helper.itemView.setLayoutParams(layoutParams);

        TextView ivActiveFlag = helper.getView(R.id.ivActiveFlag);
        // Type 0 hides the label, while types 1 and 2 show getDiscountInformation over different
        // background images.
        switch (item.getDiscountType()) {
            case 0:
                ivActiveFlag.setVisibility(View.GONE);
                break;
            case 1:
                ivActiveFlag.setVisibility(View.VISIBLE);
                ivActiveFlag.setText(item.getDiscountInformation());
                ivActiveFlag.setBackgroundResource(R.mipmap.bg_full_reduction);
                break;
            case 2:
                ivActiveFlag.setVisibility(View.VISIBLE);
                ivActiveFlag.setText(item.getDiscountInformation());
                ivActiveFlag.setBackgroundResource(R.mipmap.bg_collar_coupon);
                break;
        }

        SimpleDraweeView goodsImage = helper.getView(R.id.ivGoods);
        AppCompatImageView eventImage = helper.getView(R.id.ivEvent);
        // A recommended item (isRecommend 1) shows the event image from getListImg, and otherwise
        // the image is hidden, so a recycled holder does not keep the previous item's image
        // visible.
        if (item.getIsRecommend() == 1) {
            eventImage.setVisibility(View.VISIBLE);
            ImageLoaderUtils.loadImage(mContext, item.getListImg(), eventImage);
            // setGone with false hides the rlPriceDear block in both branches.
            helper.setGone(R.id.rlPriceDear, false);
            helper.setText(R.id.tvGoodsPrice, item.getPriceShow());
            helper.setText(R.id.tvScore, item.getScoreShow());
        } else {
            eventImage.setVisibility(View.GONE);
            helper.setGone(R.id.rlPriceDear, false);
            helper.setText(R.id.tvGoodsPrice, item.getPriceShow());
            helper.setText(R.id.tvScore, item.getScoreShow());
        }
        ImageLoaderUtils.loadImage(mContext, item.getGoodsPictures(), goodsImage);
        helper.setText(R.id.tvTitle, item.getGoodsName());
    }
}
