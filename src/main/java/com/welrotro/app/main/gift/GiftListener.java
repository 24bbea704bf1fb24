/*
 * Callbacks a gift dialog uses to report receive and share choices.
 */
package com.welrotro.app.main.gift;

public interface GiftListener {
    void onReceiveGiftListener(boolean b); //领取礼物

    void onShareListener(boolean b);
}
