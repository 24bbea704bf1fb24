package com.welrotro.app.forest;

import static com.welrotro.app.Screens.click;
import static com.welrotro.app.Screens.waitToast;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.welrotro.app.R;
import com.welrotro.app.Screens;
import com.welrotro.app.TestSupport;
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
        // The answer leaves its order in the stand-in (转亩 makes it now, the order screen on opening);
        // Alipay's unpaid answer then comes on another thread and changes nothing on screen.
        TestSupport.waitFor(() -> server.lastOrderNo() != null);
        click(screen, R.id.rlWeiXin);
        click(screen, payButton);
        waitToast("请先安装微信支付");
        assertFalse(screen.isFinishing());

        server.markPaid(server.lastOrderNo());
        Screens.weChatPayResult(BaseResp.ErrCode.ERR_OK);
    }
}
