/*
 * Lets page script report a tree location id or a feedback request. Each annotated method checks
 * for a registered listener and forwards the call only if one is set, so calls made before
 * setOnClickListener are dropped. Only the id call is logged.
 */
package com.welrotro.app.goods.bean;

import android.webkit.JavascriptInterface;

import com.welrotro.app.utils.LogUtil;

/**
 *森林H5回调的父监听
 */
public class GetTreeLocation {
    @JavascriptInterface
    public void sendGetTreeLocationId(String getTreeLocationId) {
        LogUtil.d("------mGoodsId="+getTreeLocationId);
        if (onClickListener!=null){
            onClickListener.setOnTreeLocationListener(getTreeLocationId);
        }
    }

    @JavascriptInterface
    public void sendFeedback(){
        if (onClickListener!=null){
            onClickListener.setOnFeedback();
        }

    }

    public interface OnClickListener {
        void setOnTreeLocationListener(String getTreeLocationId);
        void setOnFeedback();
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
