package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's payment, which needs the Alipay app or Alipay's servers. Neither is
 * here, so every payment ends unpaid: resultStatus "6001" (the user left the payment), never "9000".
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Answers at once, on the calling (worker) thread, as the real call answers when it ends. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "支付未完成");
        return result;
    }
}
