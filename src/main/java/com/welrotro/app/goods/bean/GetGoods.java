/*
 * Bridges a web page's script to native code. Each of the two annotated methods logs the id it
 * receives and forwards it to the registered listener: sendGoodsId goes to setOnForestListener and
 * getGoodsId goes to setOnGoodsListener. With no listener set, a call only logs.
 */
package com.welrotro.app.goods.bean;

import android.webkit.JavascriptInterface;

import com.welrotro.app.utils.LogUtil;

/**
 * 类描述:H5调用android方法回调监听
*/

public class GetGoods {
    @JavascriptInterface
    public void sendGoodsId(String goodsId) {
        LogUtil.d("------mGoodsId="+goodsId);
        if (onClickListener!=null){
            onClickListener.setOnForestListener(goodsId);
        }
    }
    @JavascriptInterface
    public void getGoodsId(String goodsId) {
        LogUtil.d("------mGoodsId="+goodsId);
        if (onClickListener!=null){
            onClickListener.setOnGoodsListener(goodsId);
        }
    }

    public interface OnClickListener {
        void setOnForestListener(String goodsId);
        void setOnGoodsListener(String goodsId);
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
