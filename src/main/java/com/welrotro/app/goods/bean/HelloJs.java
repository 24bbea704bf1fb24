/*
 * Exposes one script-callable method that only writes the received text to the debug log under the
 * tag "tag".
 */
package com.welrotro.app.goods.bean;

import android.util.Log;
import android.webkit.JavascriptInterface;

/**
 * 类描述:H5调用android方法回调父监听
 */

public class HelloJs {
    public HelloJs() {
    }

    //JS调用的方法必须要加@JavascriptInterface 注解才能调用；
    @JavascriptInterface
    public void thank(String word) {
        Log.d("tag","JS调用Android="+word);
    }
}
