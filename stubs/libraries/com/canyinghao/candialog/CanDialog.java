package com.canyinghao.candialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;

/**
 * Stand-in for CanDialog 1.x (com.canyinghao.candialog), shaped as this app calls it.
 * A message, list or confirm dialog (an AlertDialog). Each button takes a flag: when true the
 * dialog closes after its listener has run.
 */
public class CanDialog extends CanBaseDialog {

    /** The corner a reveal animation would start from; the dialog opens the same from any. */
    public enum CircularRevealStatus {
        TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
    }

    public static class Builder {

        private final Activity mActivity;
        private CharSequence mTitle;
        private CharSequence mMessage;
        private CharSequence[] mItems;
        private OnClickListener mItemsListener;
        private CharSequence mPositiveText;
        private boolean mPositiveDismiss;
        private OnClickListener mPositiveListener;
        private CharSequence mNegativeText;
        private boolean mNegativeDismiss;
        private OnClickListener mNegativeListener;
        private boolean mCancelable = true;

        public Builder(Activity activity) {
            mActivity = activity;
        }

        /** The icon shown beside the message; this dialog shows none. */
        public Builder setIconType(int type) {
            return this;
        }

        public Builder setTitle(CharSequence title) {
            mTitle = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setCircularRevealAnimator(CircularRevealStatus status) {
            return this;
        }

        public Builder setItems(CharSequence[] items, OnClickListener listener) {
            mItems = items;
            mItemsListener = listener;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, boolean dismiss, OnClickListener listener) {
            mPositiveText = text;
            mPositiveDismiss = dismiss;
            mPositiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, boolean dismiss, OnClickListener listener) {
            mNegativeText = text;
            mNegativeDismiss = dismiss;
            mNegativeListener = listener;
            return this;
        }

        public CanDialog show() {
            CanDialog canDialog = new CanDialog();
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity)
                    .setTitle(mTitle)
                    .setMessage(mMessage)
                    .setCancelable(mCancelable);
            if (mItems != null) {
                builder.setItems(mItems, (dialog, which) -> {
                    if (mItemsListener != null) {
                        mItemsListener.onClick(canDialog, which, mItems[which], true);
                    }
                });
            }
            if (mPositiveText != null) {
                builder.setPositiveButton(mPositiveText, null);
            }
            if (mNegativeText != null) {
                builder.setNegativeButton(mNegativeText, null);
            }
            canDialog.mDialog = builder.create();
            canDialog.show();
            bind(canDialog, DialogInterface.BUTTON_POSITIVE, mPositiveText, mPositiveDismiss, mPositiveListener);
            bind(canDialog, DialogInterface.BUTTON_NEGATIVE, mNegativeText, mNegativeDismiss, mNegativeListener);
            return canDialog;
        }

        private static void bind(CanDialog canDialog, int which, CharSequence text, boolean dismiss,
                                 OnClickListener listener) {
            Button button = canDialog.mDialog.getButton(which);
            if (button == null || text == null) {
                return;
            }
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(canDialog, which, text, true);
                }
                if (dismiss) {
                    canDialog.dismiss();
                }
            });
        }
    }
}
