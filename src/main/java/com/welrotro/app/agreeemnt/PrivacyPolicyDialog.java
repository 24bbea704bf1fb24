/*
 * Shows the first privacy-policy prompt: a fixed notice whose two bracketed titles become tappable
 * links to bundled HTML pages opened in WebViewActivity, plus agree and decline buttons that
 * report to a listener. The text, spans and handlers are all built in onCreate. The dialog can't
 * be cancelled by touching outside or pressing back.
 */
package com.welrotro.app.agreeemnt;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.welrotro.app.R;
import com.welrotro.app.goods.WebViewActivity;

/**
 * Description 隐私政策弹窗
 */
public class PrivacyPolicyDialog extends Dialog {

    private TextView tvNoAgreement;
    private TextView tvAgreement;
    private TextView tvAgreementContent;


    private PrivacyPolicyListener privacyPolicyListener;
    /**
     * Used by the link handlers to start activities and read strings and colors.
     */
    private Context mContext;

    public void setClickListener(PrivacyPolicyListener listener) {
        this.privacyPolicyListener = listener;
    }

    public PrivacyPolicyDialog(Context context) {
        super(context, R.style.dialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy_policy);
        setCanceledOnTouchOutside(false);
        tvNoAgreement = findViewById(R.id.tvNoAgreement);
        tvAgreement = findViewById(R.id.tvAgreement);
        tvAgreementContent = findViewById(R.id.tvAgreementContent);

        // The link ranges are located by searching this text for the << and >> markers. The first
        // pair must enclose the privacy-policy title and the last pair the registration-agreement
        // title.
        final String str = "我们非常重视您的个人信息和隐私保护。为了更好的保障您的个人权益,在您使用我们的产品前,请务必阅读<<林业公社隐私政策>>与<<林业公社用户注册协议>>特向您说明如下:\n" +
                "1、为向您提供交易相关基本功能,我们会收集、使用必要的信息;\n" +
                "2、基于您的明示授权,我们可能会获取您的位置等信息，您有权拒绝或取消授权\n" +
                "3、我们会采取业界先进的安全措施保护您的信息安全;\n" +
                "4、未经您同意,我们不会从第三方处获取、共享或向其提供您的信息\n" +
                "5、您可以查询、更正、您的个人信息。";

        //获取<<的位置
        int index = str.indexOf("<<");
        //获取>>的位置
        int indexFrom = str.indexOf(">>");
        // If a marker were missing, indexOf would return -1 and setSpan would throw. The span
        // covers the << but stops before the >>: with << at offset 10 and >> at 20, offsets 10
        // through 19 are clickable.
        final SpannableStringBuilder sp = new SpannableStringBuilder();
        sp.append(str);
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the bundled privacy-policy page, with the app name appended to the title
                // after a dash.
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra(
                        "EXTRA_WEBVIEW_TITLE",
                        "隐私权政策" + "-" + mContext.getResources().getString(R.string.app_name));
                intent.putExtra(
                        "EXTRA_WEBVIEW_URL",
                        "file:///android_asset/user_privacy_policy.html");
                mContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the link in the primary color, with no underline or shadow.
                ds.setColor(mContext.getResources().getColor(R.color.colorPrimary));
                ds.setUnderlineText(false);  //设置无下划线
                ds.clearShadowLayer();
            }
        },index,indexFrom, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //获取<<的位置
        final int ind = str.lastIndexOf("<<");
        //获取>>的位置
        int ind2 = str.lastIndexOf(">>");
        // lastIndexOf selects the second marker pair. With only one pair in the text, both links
        // would cover the same range.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra(
                        "EXTRA_WEBVIEW_TITLE",
                        "用户注册协议");
                intent.putExtra(
                        "EXTRA_WEBVIEW_URL",
                        "file:///android_asset/user_register_agreement.html");
                mContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(mContext.getResources().getColor(R.color.colorPrimary));
                ds.setUnderlineText(false);  //设置无下划线
                ds.clearShadowLayer();
            }
        };

        sp.setSpan(clickableSpan, ind, ind2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second range also gets an explicit foreground color span matching the link color.
        sp.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorPrimary)), ind, ind2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight hides the background LinkMovementMethod paints behind a tapped
        // link.
        tvAgreementContent.setHighlightColor(mContext.getResources().getColor(R.color.transparent));
        tvAgreementContent.setText(sp);
        //设置该句后 才能点击让超链接起作用
        tvAgreementContent.setMovementMethod(LinkMovementMethod.getInstance());

        tvAgreement.setOnClickListener(v -> {
            if (privacyPolicyListener != null) {
                privacyPolicyListener.onAgreementListener(true);
            }
        });

        tvNoAgreement.setOnClickListener(v -> {
            if (privacyPolicyListener != null) {
                privacyPolicyListener.onAgreementListener(false);
            }
        });

        // Returning true consumes both the press and the release of back, so the prompt stays on
        // screen.
        setOnKeyListener((dialogInterface, i, keyEvent) -> {
            if (i == KeyEvent.KEYCODE_BACK) {
                return true;
            }
            return false;
        });
    }
}
