package com.welrotro.app.forest.pay;

/**
 * Bank card payment (new order): opened by ConfirmForestOrderActivity with BIG_PAY (transfer details such as
 * the receiving account, isGetOrderInfo false). Guide, receipt upload and submit as in EditBigPayActivity.
 */
public class ConfirmBigPayActivity extends EditBigPayActivity {
}
