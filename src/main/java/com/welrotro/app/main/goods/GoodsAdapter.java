/*
 * Binds each mall goods item to an item_goods_type row: picture, name, price and score text, a
 * discount badge chosen by the item's discount type, and, for recommended items, an extra event
 * image plus the rlPriceDear block.
 */
package com.welrotro.app.main.goods;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welrotro.app.R;
import com.welrotro.app.user.bean.MallBean;
import com.welrotro.app.utils.ImageLoaderUtils;

public class GoodsAdapter extends BaseQuickAdapter<MallBean.GoodsMallListBean, BaseViewHolder> {
    public GoodsAdapter() {
        super(R.layout.item_goods_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallBean.GoodsMallListBean item) {
        SimpleDraweeView ivGoods = helper.getView(R.id.ivGoods);
        // The picture string is parsed straight into a Uri for the Fresco view to load.
        ivGoods.setImageURI(Uri.parse(item.getGoodsPictures()));
        TextView ivActiveFlag = helper.getView(R.id.ivActiveFlag);
        // The badge is hidden for type 0 and shown with the discount text for types 1 and 2, which
        // differ only in background; any other value leaves its visibility, text and background as
        // they were.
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
            default:
                break;
        }

        View view = helper.getView(R.id.rl_total_price);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        view.setLayoutParams(params);

        helper.setText(R.id.tvTitle, item.getGoodsName());
        AppCompatImageView ivEvent = helper.getView(R.id.ivEvent);
        // An isRecommend of exactly 1 shows ivEvent loaded from getListImg() and makes rlPriceDear
        // visible through setGone(id, true); any other value hides both, while price and score
        // text are set the same way in both branches.
        if (item.getIsRecommend() == 1) {
            ivEvent.setVisibility(View.VISIBLE);
            ImageLoaderUtils.loadImage(mContext, item.getListImg(), ivEvent);
            helper.setGone(R.id.rlPriceDear, true);
            helper.setText(R.id.tvGoodsPrice, item.getPriceShow());
            helper.setText(R.id.tvScore, item.getScoreShow());
        } else {
            ivEvent.setVisibility(View.GONE);
            helper.setGone(R.id.rlPriceDear, false);
            helper.setText(R.id.tvGoodsPrice, item.getPriceShow());
            helper.setText(R.id.tvScore, item.getScoreShow());
        }

    }
}
