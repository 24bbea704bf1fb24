/*
 * Shows a modal gift image and reports the user's choice through a GiftListener. The image is
 * loaded from a caller-supplied image reference once the dialog is created. Both buttons dismiss
 * first and then notify the listener: the receive button passes true and the close button passes
 * false. Touches outside the dialog do not cancel it.
 */
package com.welrotro.app.main.gift;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrotro.app.R;
import com.welrotro.app.utils.ImageLoaderUtils;

public class HomeSpringGiftDialog extends Dialog {

    private GiftListener mReceiveGiftListener;
    private Activity activity;
    private final String mImgGift;
    @BindView(R.id.ivGift)
    ImageView ivGift;

    public HomeSpringGiftDialog(@NonNull Activity activity, GiftListener receiveGiftListener, String imgGift) {
        super(activity, R.style.dialog);
        this.activity = activity;
        this.mReceiveGiftListener = receiveGiftListener;
        this.mImgGift = imgGift;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home_spring_gift);
        setCanceledOnTouchOutside(false);
        // Binding must follow setContentView so the views exist, and ivGift stays null until this
        // call, so the image load has to come after it.
        ButterKnife.bind(this);
        ImageLoaderUtils.loadImage(activity, mImgGift, ivGift);
    }


    @OnClick(R.id.ivClose)
    public void onClickClose() {
        dismiss();
        if (mReceiveGiftListener != null) {
            mReceiveGiftListener.onReceiveGiftListener(false);
        }
    }

    @OnClick(R.id.ivReceiveGift)
    public void onClickGetGift() {
        dismiss();
        if (mReceiveGiftListener != null) {
            mReceiveGiftListener.onReceiveGiftListener(true);
        }
    }
}
