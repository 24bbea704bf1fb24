/*
 * Shows each cart item of the order being confirmed as one row of item_confirm_shop_cart, with the
 * product picture, name, quantity and price.
 */
package com.welrotro.app.goods.confirm;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welrotro.app.R;
import com.welrotro.app.goods.bean.CartBean;

import java.util.List;

public class ConfirmOrderAdapter extends BaseQuickAdapter<CartBean, BaseViewHolder> {
    public ConfirmOrderAdapter( @Nullable List<CartBean> data) {
        super(R.layout.item_confirm_shop_cart, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartBean item) {
       ((SimpleDraweeView)helper.getView(R.id.ivGoods)).setImageURI(Uri.parse(item.getGoodsPictures()));
       helper.setText(R.id.tvGoodsName,item.getGoodsName());
       // The quantity gets an x prefix, so a num of 3 is shown as x3.
       helper.setText(R.id.tvNumber,"x"+item.getNum());
       // The price text and the score text are joined with no separator after the ￥ sign.
       helper.setText(R.id.tvGoodsPrice,"￥"+item.getPriceShow()+item.getScoreShow());
    }
}
