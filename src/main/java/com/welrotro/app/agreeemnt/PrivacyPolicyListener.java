/*
 * Receives the choice from the privacy dialogs: true for agree, false for decline.
 */
package com.welrotro.app.agreeemnt;

/**
 * Description 隐私政策点击事件
 */
public interface PrivacyPolicyListener {

    void onAgreementListener(boolean isAgreement);
}
