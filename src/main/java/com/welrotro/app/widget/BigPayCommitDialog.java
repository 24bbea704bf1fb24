/*
 * A centered dialog with a title, a content text, an update button and a close icon, inflated from
 * dialog_big_pay_commit in onCreate. Both clicks go to one UpdateDialogListener: tvUpdate calls
 * onCancelListener and the close icon calls onConfirmListener. With no listener set, either click
 * just dismisses the dialog.
 */
package com.welrotro.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrotro.app.R;

/**
 * 大额支付承诺弹出框
 */
public class BigPayCommitDialog extends Dialog {

    private Context mContext;
    private UpdateDialogListener mListener;

    private ImageView ivClose;
    private TextView tvUpdate;
    private TextView tvTitle;
    private TextView tvContent;

    /**
     * Child views are looked up in onCreate, so they stay null until the first show().
     */
    public BigPayCommitDialog(Context context) {
        super(context, R.style.dialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //设置Contentview
        setContentView(R.layout.dialog_big_pay_commit);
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

        ivClose = findViewById(R.id.iv_close);
        tvUpdate = findViewById(R.id.tvUpdate);

        tvTitle = findViewById(R.id.tvTitle);
        tvContent = findViewById(R.id.tvContent);

        ivClose.setOnClickListener(new clickListener());
        tvUpdate.setOnClickListener(new clickListener());
    }


    private class clickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tvUpdate:

                    // When a listener is set, the dialog stays open unless the listener dismisses
                    // it.
                    if (mListener != null) {
                        mListener.onCancelListener();
                    } else {
                        dismiss();
                    }
                    break;
                case R.id.iv_close:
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

    public void setTitle(String title){

        // A call made before onCreate is dropped silently, so set the title after show(). This
        // method overloads Dialog.setTitle with a String parameter.
        if (tvTitle==null){
            return;
        }
        tvTitle.setText(title);
    }

    public void setContent(String title){

        // The same rule as setTitle applies: it has no effect before the views exist.
        if (tvContent==null){
            return;
        }
        tvContent.setText(title);
    }

    public void set() {
        // It turns off outside-touch cancel only while the dialog is already showing.
        if (!isShowing()) {
          return;
        } else {
            setCanceledOnTouchOutside(false);
        }
    }


    /**
     * @param isHide 默认显示
     */
    public void setHideCloseIcon(Boolean isHide) {

        // Hiding the icon also makes the dialog non-cancelable, so the back key cannot close it;
        // showing the icon restores both.
        if (ivClose==null){
            return;
        }

        ivClose.setVisibility(isHide ? View.GONE : View.VISIBLE);
        setCancelable(!isHide);
    }

    /**
     * Implementers must dismiss the dialog themselves, because neither click dismisses it when a
     * listener is set.
     */
    public interface UpdateDialogListener {

        void onCancelListener();

        void onConfirmListener();
    }
}
