/*
 * A centred, full-width dialog that lets the user pick one of two rows and reports the pick to a
 * listener. onCreate sets the layout, binds the views, sizes the window and then attaches the row
 * listeners, in that order. Tapping a row unchecks both boxes, checks that row's box and stores
 * the row's type. The confirm button hands the stored type to the listener and dismisses the
 * dialog.
 */
package com.welrotro.app.forest.assets.detail;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrotro.app.R;

/**
 * Offers two options. Confirming passes mDeliveryType (0 for the rlAli row, 1 for the rlWeiXin
 * row) to the listener, then dismisses.
 */
public class DeliveryPopupDialog extends Dialog{

    private final Activity mActivity;
    private OnDeliveryListener mDeliveryListener;
    @BindView(R.id.checkboxAli)
    CheckBox checkBoxAli;
    @BindView(R.id.cbWeiXin)
    CheckBox checkBoxWeiXin;
    @BindView(R.id.rlAli)
    LinearLayout rlAli;
    @BindView(R.id.rlWeiXin)
    LinearLayout rlWeixin;
    /**
     * Starts at 0 and is only changed by a row tap, so confirming before any tap reports 0 even
     * though no box is checked. The value also persists across dismiss and show of the same
     * instance.
     */
    private int mDeliveryType;
    int type;

    public DeliveryPopupDialog(@NonNull Activity context, OnDeliveryListener deliveryListener) {
        super(context, R.style.MyDialog);
        mActivity = context;
        mDeliveryListener = deliveryListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.delivery_popup);
        // Binding has to come after setContentView, because the views only exist once the layout
        // is inflated, and before initData, which dereferences rlAli and rlWeixin.
        ButterKnife.bind(this);
        setWindow();
        initData();
    }

    private void setWindow() {

        final Window window = getWindow();

        WindowManager.LayoutParams params = window.getAttributes();
        //  设置窗口的大小
        params.gravity = Gravity.CENTER;
        // Full width with wrapped height and centre gravity puts the dialog across the middle of
        // the screen, sized to its content.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.CustomDialog);
        // This runs inside onCreate, which happens on the first show, so a caller that wants
        // outside taps to cancel must set that after the first show() or it is overwritten here.
        setCanceledOnTouchOutside(false);
    }


    private void initData() {
        // Clearing both boxes first keeps at most one box checked, whatever the previous state.
        rlAli.setOnClickListener((v -> {
            resetClose();
            checkBoxAli.setChecked(true);
            mDeliveryType = 0;
        }));
        rlWeixin.setOnClickListener((v -> {
            resetClose();
            checkBoxWeiXin.setChecked(true);
            mDeliveryType = 1;
        }));
    }

    /**
     * Only unchecks the boxes; mDeliveryType keeps its last value until a row sets a new one.
     */
    public void resetClose() {
        checkBoxAli.setChecked(false);
        checkBoxWeiXin.setChecked(false);
    }

    @OnClick(R.id.tv_yes)
    public void onClickAddCount() {
        // With no listener the dialog still dismisses and the choice is simply dropped.
        if (mDeliveryListener != null) {
            mDeliveryListener.setOnListener(mDeliveryType);

        }
        dismiss();
    }

    public interface OnDeliveryListener {
        void setOnListener(int type);
    }

}
