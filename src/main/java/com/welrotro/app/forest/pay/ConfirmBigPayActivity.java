package com.welrotro.app.forest.pay;

/**
 * 银行卡支付（新下单）：ConfirmForestOrderActivity 带着 BIG_PAY（收款账户等转账信息，isGetOrderInfo 为 false）
 * 打开。引导、凭证上传和提交与 EditBigPayActivity 相同。
 */
public class ConfirmBigPayActivity extends EditBigPayActivity {
}
