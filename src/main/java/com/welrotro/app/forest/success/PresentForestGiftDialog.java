/*
 * Shows a gift image with a close button and two action buttons, and reports the user's choice to
 * a GiftListener. The layout is set and bound in onCreate, and touches outside the dialog do not
 * close it. The listener may be null, in which case the buttons only dismiss.
 */
package com.welrotro.app.forest.success;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrotro.app.R;
import com.welrotro.app.main.gift.GiftListener;
import com.welrotro.app.utils.ImageLoaderUtils;

public class PresentForestGiftDialog extends Dialog {
    @BindView(R.id.ivGift)
    ImageView ivGift;
    private Activity activity;
    private GiftListener mReceiveGiftListener;
    private final String mImgGift;

    /**
     * When imgGift is null or empty no image is loaded, and ivGift keeps whatever the layout gives
     * it.
     */
    public PresentForestGiftDialog(@NonNull Activity activity, GiftListener listener, String imgGift) {
        super(activity, R.style.dialog);
        this.activity = activity;
        mReceiveGiftListener = listener;
        mImgGift = imgGift;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_present_forest_gift);
        setCanceledOnTouchOutside(false);
        // Binding has to follow setContentView so the ids can be found.
        ButterKnife.bind(this);
        if (!TextUtils.isEmpty(mImgGift)) {
            ImageLoaderUtils.loadImage(activity, mImgGift, ivGift);
        }
    }

    @OnClick(R.id.ivClose)
    public void onClickClose() {
        // Close dismisses before notifying, while the other two buttons notify first and dismiss
        // after.
        dismiss();
        if (mReceiveGiftListener != null) {
            // Reports false, meaning the gift was not taken.
            mReceiveGiftListener.onReceiveGiftListener(false);
        }
    }

    @OnClick(R.id.ivRightPresent)
    public void onClickRightPresent() {
        if (mReceiveGiftListener != null) {
            mReceiveGiftListener.onReceiveGiftListener(true);
        }
        dismiss();
    }

    @OnClick(R.id.ivRightShare)
    public void onClickRightShare() {
        if (mReceiveGiftListener != null) {
            // Reports a share request through onShareListener rather than the receive callback.
            mReceiveGiftListener.onShareListener(true);
        }
        dismiss();
    }
}
