/*
 * A share sheet anchored to the bottom of the window, with four option rows and a close icon. The
 * layout is inflated and wired in the constructor, so the views exist before show(). Each tap is
 * forwarded to one BottomAnimDialogListener method. Nothing here dismisses the dialog, so the
 * listener must, and with no listener the taps do nothing.
 */
package com.welrotro.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.welrotro.app.R;

/**
 * 底部分享弹出框
 */
public class BottomShareDialog extends Dialog {

    private Context  mContext;
    private BottomAnimDialogListener mListener;
    private RelativeLayout rlWeixin;
    private RelativeLayout rlWeibo;
    private RelativeLayout rlWxCircle;
    private RelativeLayout rlQQ;
    private ImageView ivClose;

    public BottomShareDialog(Context context) {
        super(context, R.style.dialog);
        mContext=context;
        initView();
    }

    private void initView() {
        // Inflated with a null parent, so the dialog is positioned by the window gravity set
        // below.
        View view = ((LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_share, null);
        Window dialogWindow = getWindow();
        // The bottom gravity is skipped only when getWindow() returns null.
        if (dialogWindow!=null)
        {
            //设置Dialog从窗体底部弹出
            dialogWindow.setGravity(Gravity.BOTTOM);
            //获得窗体的属性
            android.view.WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            //将属性设置给窗体
            dialogWindow.setAttributes(lp);
        }
        rlWeixin = view.findViewById(R.id.rlWeiXin);
        rlWxCircle = view.findViewById(R.id.rl_circle);
        rlWeibo = view.findViewById(R.id.rl_weibo);
        rlQQ = view.findViewById(R.id.rl_qq);
        ivClose = view.findViewById(R.id.iv_close);

        // Each view gets its own handler instance, but the handlers hold no state and all dispatch
        // on the view id.
        rlWeixin.setOnClickListener(new clickListener());
        rlWxCircle.setOnClickListener(new clickListener());
        rlWeibo.setOnClickListener(new clickListener());
        rlQQ.setOnClickListener(new clickListener());
        ivClose.setOnClickListener(new clickListener());
        //将布局设置给Dialog
        setContentView(view);
    }

    private class clickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Rows map in order: rlWeiXin to item 1, rl_circle to item 2, rl_weibo to item 3,
                // rl_qq to item 4.
                case R.id.rlWeiXin:
                    if (mListener!=null){
                        mListener.onItem1Listener();
                    }
                    break;
                case R.id.rl_circle:
                    if (mListener!=null){
                        mListener.onItem2Listener();
                    }
                    break;
                case R.id.rl_weibo:
                    if (mListener!=null){
                        mListener.onItem3Listener();
                    }
                    break;
                case R.id.rl_qq:
                    if (mListener!=null){
                        mListener.onItem4Listener();
                    }
                    
                    break;
                // The close icon only notifies the listener; it does not dismiss the dialog here.
                case R.id.iv_close:
                    if (mListener!=null){
                        mListener.onCancelListener();
                    }
                    break;
                default:
                    break;
            }
        }

    }

    public void setClickListener(BottomAnimDialogListener listener) {
        this.mListener = listener;
    }

    /**
     * The item numbers follow the id mapping in onClick.
     */
    public interface BottomAnimDialogListener{
        void onItem1Listener();
        void onItem2Listener();
        void onItem3Listener();
        void onItem4Listener();
        void onCancelListener();
    }
}
