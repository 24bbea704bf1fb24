/*
 * Shows a new version and its notes, with close and install buttons. Dialog runs onCreate on the
 * first show(), and the text views are found there, so setUpdateVersion, setUpdateDesc and
 * setForceUpdate throw NullPointerException before that. The listener is read at tap time and may
 * be set at any point.
 */
package com.welrotro.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welrotro.app.R;

/**
 * Version update dialog. Views exist after the first show, so the setters are called after show().
 */
public class UpgradeDialog extends Dialog {

    private UpdateDialogListener mListener;
    private TextView tvUpdateVersion;
    private TextView tvUpdateDesc;
    private TextView tvClose;

    public UpgradeDialog(Context context) {
        super(context, R.style.dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_upgrade);
        // Taps outside never close it; back still can, unless setForceUpdate(true) has run.
        setCanceledOnTouchOutside(false);
        tvUpdateVersion = findViewById(R.id.tvUpdateVersion);
        tvUpdateDesc = findViewById(R.id.tvUpdateDesc);
        tvClose = findViewById(R.id.tvClose);
        // Without a listener, close just dismisses; with one, the listener decides, and the dialog
        // stays open unless the listener dismisses it.
        tvClose.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onCloseListener();
            } else {
                dismiss();
            }
        });
        // Without a listener, install does nothing.
        findViewById(R.id.tvInstall).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onInstallListener();
            }
        });
    }

    public void setClickListener(UpdateDialogListener listener) {
        this.mListener = listener;
    }

    public void setUpdateVersion(String version) {
        tvUpdateVersion.setText("发现新版本 " + version);
    }

    public void setUpdateDesc(String desc) {
        tvUpdateDesc.setText(desc);
    }

    /**
     * A forced update hides the close button and cannot be cancelled.
     */
    public void setForceUpdate(boolean forceUpdate) {
        tvClose.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
        // Besides hiding close, this blocks the back key.
        setCancelable(!forceUpdate);
    }

    public interface UpdateDialogListener {
        void onCloseListener();

        void onInstallListener();
    }
}
