package com.welrotro.app.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.welrotro.app.event.ToWeiXinPayEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果回调页：微信客户端带着 errCode（0 成功，-1 失败，-2 取消）打开本页，
 * 结果通过 ToWeiXinPayEvent 发给支付页面后立即关闭。
 */
public class WXPayEntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().post(new ToWeiXinPayEvent(getIntent().getIntExtra("errCode", -1)));
        finish();
    }
}
