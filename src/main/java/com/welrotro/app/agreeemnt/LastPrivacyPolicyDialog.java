/*
 * Shows a second, modal privacy-policy prompt whose agree and decline buttons report the choice to
 * a registered listener. Touching outside and pressing back are both blocked. Since the buttons
 * don't dismiss the dialog either, closing it is left to the listener.
 */
package com.welrotro.app.agreeemnt;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welrotro.app.R;

/**
 * Description 隐私政策弹窗
 */
public class LastPrivacyPolicyDialog extends Dialog {

    private TextView tvNoAgreement;
    private TextView tvAgreement;


    /**
     * May be null; clicks are ignored until setClickListener is called.
     */
    private PrivacyPolicyListener privacyPolicyListener;

    public void setClickListener(PrivacyPolicyListener listener) {
        this.privacyPolicyListener = listener;
    }

    public LastPrivacyPolicyDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_privacy_policy_again);
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this);

        tvNoAgreement = findViewById(R.id.tvNoAgreement);
        tvAgreement = findViewById(R.id.tvAgreement);

        // true means agree and false means decline. Neither button dismisses the dialog itself.
        tvAgreement.setOnClickListener(view -> {
            if (privacyPolicyListener != null) {
                privacyPolicyListener.onAgreementListener(true);
            }
        });

        tvNoAgreement.setOnClickListener(view -> {
            if (privacyPolicyListener != null) {
                privacyPolicyListener.onAgreementListener(false);
            }
        });

        // Consuming every back-key event, both press and release, keeps the prompt open.
        setOnKeyListener((dialogInterface, i, keyEvent) -> {
            if (i == KeyEvent.KEYCODE_BACK) {
                return true;
            }
            return false;
        });
    }
}
