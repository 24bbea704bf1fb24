/*
 * Binds each gift record to an item_gift_list row. Every record gets its name and unit text. For
 * types 1 and 2, the type picks the wording of the from/to line, and the commodity type picks the
 * name colour, the small icon and the box image.
 */
package com.welrotro.app.forest.gift;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrotro.app.R;
import com.welrotro.app.forest.bean.ForestSpecsBean;
import com.welrotro.app.forest.bean.GiftListBean;

import java.util.List;

public class GiftListAdapter extends BaseQuickAdapter<GiftListBean.RecordsBean, BaseViewHolder> {

    public GiftListAdapter(@Nullable List<GiftListBean.RecordsBean> data) {
        // Rows are inflated from item_gift_list, and the given list is the adapter's data, which
        // GiftListActivity fills and clears.
        super(R.layout.item_gift_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftListBean.RecordsBean item) {
        helper.setText(R.id.tvForestName, item.getGoodsName());
        helper.setText(R.id.tvUnitDesc, item.getNumUnit());
        // Fetched once so that either branch below can load a box image into it.
        ImageView giftBox = helper.getView(R.id.ivGiftBox);


        // Type 1 shows who the gift came from and type 2 shows whom it was sent to; any other
        // value matches no case, so only the name and unit are set.
        switch (item.getType()) {
            case 1:
                helper.setText(R.id.tvGiftFrom, "来自" + item.getNickName() + "的赠送");
                // EVENT_GIFT_GOODS switches to the event_gift colour and the event icons; any
                // other commodity type uses colorPrimary and the standard icons.
                if (item.getCommodityType() == ForestSpecsBean.EVENT_GIFT_GOODS) {
                    helper.setTextColor(R.id.tvForestName, ContextCompat.getColor(mContext, R.color.event_gift));
                    helper.setImageResource(R.id.ivGiftFrom, R.mipmap.get_event_gift);
                    // The box image is loaded through Glide into the view fetched above, while
                    // ivGiftFrom is set directly from a resource.
                    Glide.with(mContext)
                            .load(R.mipmap.event_gift_box)
                            .into(giftBox);

                } else {

                    helper.setTextColor(R.id.tvForestName, ContextCompat.getColor(mContext, R.color.colorPrimary));
                    helper.setImageResource(R.id.ivGiftFrom, R.mipmap.get_git);
                    Glide.with(mContext)
                            .load(R.mipmap.gift_box)
                            .into(giftBox);
                }
                break;
            case 2:
                // Same styling choice as case 1; only the wording and the sent-gift icons differ.
                helper.setText(R.id.tvGiftFrom, "送给" + item.getNickName() + "的礼物");
                if (item.getCommodityType() == ForestSpecsBean.EVENT_GIFT_GOODS) {
                    helper.setTextColor(R.id.tvForestName, ContextCompat.getColor(mContext, R.color.event_gift));
                    helper.setImageResource(R.id.ivGiftFrom, R.mipmap.send_event_gift);
                    Glide.with(mContext)
                            .load(R.mipmap.event_gift_box)
                            .into(giftBox);

                } else {

                    helper.setTextColor(R.id.tvForestName, ContextCompat.getColor(mContext, R.color.colorPrimary));
                    helper.setImageResource(R.id.ivGiftFrom, R.mipmap.send_gift);
                    Glide.with(mContext)
                            .load(R.mipmap.gift_box)
                            .into(giftBox);
                }

                break;
        }

    }
}
