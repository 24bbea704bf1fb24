/*
 * Binds a home-screen list that mixes two row kinds, each with its own layout and each filled from
 * a HomeForestBean. convert dispatches on the holder's view type to forestConvert or giftConvert,
 * and rows of any other type are left unbound. Both binders set their views again on every bind
 * and hide images whose URL is empty, because recycled holders keep whatever the previous item
 * set. Tapping a forest row opens a detail screen with a reduced copy of the item. Tapping a gift
 * row opens a web view, but only when the gift has a detail URL.
 */
package com.welrotro.app.main.home;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrotro.app.R;
import com.welrotro.app.forest.bean.HomeForestBean;
import com.welrotro.app.forest.detail.ForestDetailActivity;
import com.welrotro.app.goods.WebViewActivity;
import com.welrotro.app.main.bean.GiftBean;
import com.welrotro.app.utils.ImageLoaderUtils;
import com.welrotro.app.utils.StringUtils;

public class HomeForestAdapter extends BaseMultiItemQuickAdapter<HomeForestBean, BaseViewHolder> {


    public HomeForestAdapter() {
        // The adapter starts with no data; items arrive later through the base adapter's data
        // methods.
        super(null);

        // Each item's type must equal one of these two keys; the base adapter uses that key to
        // choose which layout to inflate.
        addItemType(HomeForestBean.FOREST_ITEM, R.layout.item_forest_internal_new);
        addItemType(HomeForestBean.GIFT_ITEM, R.layout.item_home_gift_internal);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeForestBean item) {
        switch (helper.getItemViewType()) {
            case HomeForestBean.FOREST_ITEM:
                forestConvert(helper, item);
                break;
            case HomeForestBean.GIFT_ITEM:
                giftConvert(helper, item);
                break;
            default:
                break;
        }
    }

    /**
     * 森林部分
     *
     * @param helper
     * @param item
     */
    protected void forestConvert(BaseViewHolder helper, HomeForestBean item) {
        helper.setText(R.id.tvForestName, item.getGoodsName());
        helper.setText(R.id.tvGoodsAge,item.getGoodsAge());
        // A non-empty color is trimmed and then parsed by Color.parseColor, so it must be a valid
        // color string such as #RRGGBB. An empty value falls back to common black.
        if (!StringUtils.isEmpty(item.getColor())) {
            helper.setTextColor(R.id.tvForestName, Color.parseColor(item.getColor().trim()));
        } else {
            helper.setTextColor(R.id.tvForestName, mContext.getResources().getColor(R.color.common_black));
        }
        helper.setText(R.id.tvCurrentPriceKeUnit, item.getGoodsPriceTextKE());
        helper.setText(R.id.tvKeYearIncomeRateUnit, item.getGoodsRateTextKE());
        helper.setText(R.id.tvCurrentPriceMuUnit, item.getGoodsPriceTextMU());
        helper.setText(R.id.tvMuYearIncomeRateUnit, item.getGoodsRateTextMU());
        CardView layoutBg = helper.getView(R.id.card_bg);
        // The background color is parsed with no empty check, so every forest item must carry a
        // valid color string here.
        layoutBg.setCardBackgroundColor(Color.parseColor(item.getHomeBackgroundColor()));
        // setGone shows the view when the condition is true and removes it otherwise. For example,
        // unitLength 2 shows llKe, while unitLength 1 hides it.
        helper.setGone(R.id.llKe,item.getUnitLength() == 2);
        // Both expected-rate rows appear only when isShowExpect is 1; any other value hides both
        // of them.
        helper.setGone(R.id.llKeYearIncomeRate,item.getIsShowExpect() == 1);
        helper.setGone(R.id.llMuYearIncomeRate,item.getIsShowExpect() == 1);
        TextView tvCurrentPriceKe = helper.getView(R.id.tvCurrentPriceKe);
        tvCurrentPriceKe.setText(item.getGoodsPriceKE());
        if (item.getGoodsPriceKE() != null && item.getGoodsPriceKE().length()<2){
            tvCurrentPriceKe.setGravity(Gravity.LEFT);
        }else {
            tvCurrentPriceKe.setGravity(Gravity.LEFT);
        }
        TextView tvKeYearIncomeRate = helper.getView(R.id.tvKeYearIncomeRate);
        tvKeYearIncomeRate.setText(item.getExpectYearRateKE());
        if (item.getExpectYearRateKE() != null && item.getExpectYearRateKE().length()<2){
            tvKeYearIncomeRate.setGravity(Gravity.LEFT);
        }else {
            tvKeYearIncomeRate.setGravity(Gravity.LEFT);
        }
        TextView tvCurrentPriceMu = helper.getView(R.id.tvCurrentPriceMu);
        tvCurrentPriceMu.setText(item.getGoodsPriceMU());
        if (item.getGoodsPriceMU() != null && item.getGoodsPriceMU().length()<2){
            tvCurrentPriceMu.setGravity(Gravity.LEFT);
        }else {
            tvCurrentPriceMu.setGravity(Gravity.LEFT);
        }
        TextView tvMuYearIncomeRate = helper.getView(R.id.tvMuYearIncomeRate);
        tvMuYearIncomeRate.setText(item.getExpectYearRateMU());
        if (item.getExpectYearRateMU() != null && item.getExpectYearRateMU().length()<2){
            tvMuYearIncomeRate.setGravity(Gravity.LEFT);
        }else {
            tvMuYearIncomeRate.setGravity(Gravity.LEFT);
        }
        helper.setText(R.id.tvActiveGift, item.getActivityHeadline());
        helper.setText(R.id.tvForestRightBuy, item.getButtonText());
        // Status chooses the buy-button background: 1, 2 or 3 each map to their own drawable. Any
        // other status leaves the background that this recycled view last received.
        switch (item.getStatus()) {
            case 1:
                helper.setBackgroundRes(R.id.tvForestRightBuy, R.drawable.forest_sale_new);
                break;
            case 2:
                helper.setBackgroundRes(R.id.tvForestRightBuy, R.drawable.forest_wait);
                break;
            case 3:
                helper.setBackgroundRes(R.id.tvForestRightBuy, R.drawable.forest_sale_end);
                break;
            default:
                break;
        }

        helper.setText(R.id.tvPublishDate, item.getCreateTime());
        // The listener is replaced on every bind and captures the current item, so a recycled view
        // always opens the item it now shows.
        helper.itemView.setOnClickListener(v -> {
            // The detail screen receives only the id as a string, the status and the detail URL in
            // a new bean. The goods name is passed as a separate extra.
            HomeForestBean bean = new HomeForestBean(String.valueOf(item.getId()), item.getStatus(),item.getDetailUrl());
            Intent intent = new Intent(mContext, ForestDetailActivity.class);
            intent.putExtra("EXTRA_FOREST_BEAN", bean);
            intent.putExtra("name", item.getGoodsName());
            mContext.startActivity(intent);
        });

        // Each optional image is hidden when its URL is empty and otherwise loaded without a
        // placeholder. Hiding it matters because a recycled view may still hold the previous
        // item's image.
        if (TextUtils.isEmpty(item.getActivityImgRight())) {
            helper.setGone(R.id.ivActiveRight, false);
        } else {
            helper.setGone(R.id.ivActiveRight, true);
            AppCompatImageView imageView = helper.getView(R.id.ivActiveRight);
            ImageLoaderUtils.loadImageNoDefault(mContext, item.getActivityImgRight(), imageView);
        }

        if (TextUtils.isEmpty(item.getActivityCornerMark())) {
            helper.setGone(R.id.ivActiveLeft, false);
        } else {
            helper.setGone(R.id.ivActiveLeft, true);
            AppCompatImageView imageView = helper.getView(R.id.ivActiveLeft);
            ImageLoaderUtils.loadImageNoDefault(mContext, item.getActivityCornerMark(), imageView);
        }
        if (TextUtils.isEmpty(item.getBackgroundImg())) {
            helper.setGone(R.id.ivRightBg, false);
        } else {
            helper.setGone(R.id.ivRightBg, true);
            AppCompatImageView imageView = helper.getView(R.id.ivRightBg);
            ImageLoaderUtils.loadImageNoDefault(mContext, item.getBackgroundImg(), imageView);
        }
    }

    /**
     * 礼包部分
     *
     * @param helper
     * @param item
     */
    protected void giftConvert(BaseViewHolder helper, HomeForestBean item) {
        // Most gift text comes from the nested gift bean, which must not be null for a gift row.
        // The text color and the right activity image still come from the outer item.
        GiftBean bean = item.getMyLiBaoDto();
        helper.setText(R.id.tvGiftTitle, bean.getGiftTitle());
        helper.setText(R.id.tvGiftName, bean.getGiftName());

        helper.setText(R.id.tvYearIncomeRate, bean.getExpectYearRate());
        helper.setText(R.id.tvPublishDate, bean.getCreateTime());

        // One item color tints all four text views. Without it, three of them use common black and
        // the publish date uses the hint color.
        if (!StringUtils.isEmpty(item.getColor())) {
            helper.setTextColor(R.id.tvGiftTitle, Color.parseColor(item.getColor().trim()));
            helper.setTextColor(R.id.tvGiftName, Color.parseColor(item.getColor().trim()));
            helper.setTextColor(R.id.tvGiftYearIncome, Color.parseColor(item.getColor().trim()));
            helper.setTextColor(R.id.tvPublishDate, Color.parseColor(item.getColor().trim()));
        } else {
            helper.setTextColor(R.id.tvGiftTitle, mContext.getResources().getColor(R.color.common_black));
            helper.setTextColor(R.id.tvGiftName, mContext.getResources().getColor(R.color.common_black));
            helper.setTextColor(R.id.tvGiftYearIncome, mContext.getResources().getColor(R.color.common_black));
            helper.setTextColor(R.id.tvPublishDate, mContext.getResources().getColor(R.color.edit_hint));
        }
        // The expected-rate row appears only when the gift's own isShowExpect is 1, not the outer
        // item's.
        helper.setGone(R.id.llYearIncomeRate,bean.getIsShowExpect() == 1);

        helper.setText(R.id.tvForestOperator, bean.getButtonText());

        LinearLayout llLeftContainer = helper.getView(R.id.llLeftContainer);
        LinearLayout llRightContainer = helper.getView(R.id.llRightContainer);

        // Both columns are emptied first, so a recycled row does not keep the previous gift's
        // names and add new ones beneath them.
        llLeftContainer.removeAllViews();
        llRightContainer.removeAllViews();
        if (bean.getLiBaoNames() != null) {

            int lineCount = bean.getLiBaoNames().size();

            for (int i = 0; i < lineCount; i++) {
                GiftBean.LiBaoNamesBean liBaoNamesBean = bean.getLiBaoNames().get(i);
                // Each name row is inflated with no parent, so its root layout attributes are
                // dropped. addView then gives it the column's default parameters.
                View inflate = mLayoutInflater.inflate(R.layout.item_gift_name, null);
                TextView tvGiftName = inflate.findViewById(R.id.tvGiftName);
                TextView tvGiftPrice = inflate.findViewById(R.id.tvGiftPrice);
                // When no item color is set, the name keeps the color from its layout; the price
                // is never tinted.
                if (!StringUtils.isEmpty(item.getColor())) {
                    tvGiftName.setTextColor(Color.parseColor(item.getColor().trim()));
                }
                tvGiftName.setText(liBaoNamesBean.getGoodsName());
                tvGiftPrice.setText(liBaoNamesBean.getPrice());
                // Names alternate between columns by index: entries 0, 2 and 4 go left, and
                // entries 1 and 3 go right. Five names therefore give three on the left and two on
                // the right.
                if (i % 2 == 0) {
                    llLeftContainer.addView(inflate);
                } else {
                    llRightContainer.addView(inflate);
                }
            }

        }


        helper.itemView.setOnClickListener(v -> {
            // A tap on a gift without a detail URL does nothing. Otherwise a web view opens,
            // titled with the gift name.
            if (StringUtils.isEmpty(bean.getDetailUrl())) return;

            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("EXTRA_WEBVIEW_TITLE", bean.getGiftName());
            intent.putExtra("EXTRA_WEBVIEW_URL", bean.getDetailUrl());
            mContext.startActivity(intent);
        });

        // Unlike in forest rows, the right background image here comes from the gift bean rather
        // than from the outer item.
        if (TextUtils.isEmpty(bean.getBackgroundImg())) {
            helper.setGone(R.id.ivRightBg, false);
        } else {
            helper.setGone(R.id.ivRightBg, true);
            AppCompatImageView imageView = helper.getView(R.id.ivRightBg);
            ImageLoaderUtils.loadImageNoDefault(mContext, bean.getBackgroundImg(), imageView);
        }

        if (TextUtils.isEmpty(item.getActivityImgRight())) {
            helper.setGone(R.id.ivActiveRight, false);
        } else {
            helper.setGone(R.id.ivActiveRight, true);
            AppCompatImageView imageView = helper.getView(R.id.ivActiveRight);
            ImageLoaderUtils.loadImageNoDefault(mContext, item.getActivityImgRight(), imageView);
        }
        // 礼包收益 giftRateText
        helper.setText(R.id.tvGiftYearIncome, bean.getGiftRateText());
    }
}
