package com.welrotro.app.forest;

import static com.welrotro.app.Screens.click;
import static com.welrotro.app.Screens.start;
import static com.welrotro.app.Screens.waitToast;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import com.welrotro.app.R;
import com.welrotro.app.TestSupport;
import com.welrotro.app.wxapi.WXPayEntryActivity;
import com.welrotro.server.BackendServer;

/** The pay rows the forest order screen and the 转亩 screen share (Alipay preselected, WeChat). */
final class ForestScreens {

    private ForestScreens() {
    }

    /**
     * Alipay answers unpaid, so the screen stays; WeChat is not installed here; then the test reports the
     * newest order paid, as the provider's notify and WeChat's answer to the app would.
     */
    static void payUnpaidThenReportPaid(Activity screen, int payButton, BackendServer server) {
        click(screen, payButton);
        // The server's answer and the Alipay stand-in's "6001" come on other threads and change nothing on screen.
        long end = System.currentTimeMillis() + 500;
        TestSupport.waitFor(() -> System.currentTimeMillis() > end);
        click(screen, R.id.rlWeiXin);
        click(screen, payButton);
        waitToast("请先安装微信支付");
        assertFalse(screen.isFinishing());

        server.markPaid(server.lastOrderNo());
        start(WXPayEntryActivity.class, new Intent().putExtra("errCode", 0));
    }
}
