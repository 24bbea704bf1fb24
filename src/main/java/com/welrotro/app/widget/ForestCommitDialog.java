/*
 * A centered confirm dialog with a title, content, a cancel button and a confirm button, built in
 * onCreate from dialog_forest_commit. Each button calls the matching UpdateDialogListener method,
 * or dismisses the dialog when no listener is set. Outside-touch cancel is turned off when the
 * dialog is created.
 */
package com.welrotro.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.welrotro.app.R;

public class ForestCommitDialog extends Dialog {

    private Context mContext;
    private UpdateDialogListener mListener;

    private TextView tvCancel;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvConfirm;

    /**
     * Child views are looked up in onCreate, so they are null until the first show().
     */
    public ForestCommitDialog(Context context) {
        super(context, R.style.dialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //设置Contentview
        setContentView(R.layout.dialog_forest_commit);
        // Only outside-touch cancel is disabled, so the back key can still cancel the dialog.
        setCanceledOnTouchOutside(false);
        initView();

    }

    private void initView() {


        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            //设置Dialog居中显示
            dialogWindow.setGravity(Gravity.CENTER);
            //获得窗体的属性
            android.view.WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            //将属性设置给窗体
            dialogWindow.setAttributes(lp);
        }

        tvTitle = findViewById(R.id.tvTitle);
        tvCancel = findViewById(R.id.tvCancel);

        tvContent = findViewById(R.id.tvContent);
        tvConfirm = findViewById(R.id.tvConfirm);

        tvCancel.setOnClickListener(new ClickListener());
        tvConfirm.setOnClickListener(new ClickListener());
    }


    private class ClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tvCancel:

                    // When a listener is set, the dialog stays open unless the listener dismisses
                    // it.
                    if (mListener != null) {
                        mListener.onCancelListener();
                    } else {
                        dismiss();
                    }
                    break;
                case R.id.tvConfirm:
                    if (mListener != null) {
                        mListener.onConfirmListener();
                    } else {
                        dismiss();
                    }
                    break;
                default:
                    break;
            }
        }

    }

    public void setClickListener(UpdateDialogListener listener) {
        this.mListener = listener;
    }

    public void setTitle(String title) {

        // The call is ignored before onCreate, so set the title after show().
        if (tvTitle == null) {
            return;
        }
        tvTitle.setText(title);
    }

    public void setContent(String title) {

        // The same rule as setTitle applies: it has no effect before the views exist.
        if (tvContent == null) {
            return;
        }
        tvContent.setText(title);
    }

    public void set() {
        // This repeats the outside-touch setting from onCreate, and only while the dialog is
        // showing.
        if (!isShowing()) {
            return;
        } else {
            setCanceledOnTouchOutside(false);
        }
    }


    public interface UpdateDialogListener {

        void onCancelListener();

        void onConfirmListener();
    }
}
