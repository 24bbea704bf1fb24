/*
 * The dialog is a plain AlertDialog holding one TextView. Of the library's look, only the text and
 * button colours and sizes, the text's minimum height and the width share are applied. Button
 * clicks are wired in onStart, once the AlertDialog has made its buttons; this replaces
 * AlertDialog's own click handling, so the listener runs before dismiss closes the dialog.
 */
package com.mylhyl.circledialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TextParams;

/**
 * Stand-in for CircleDialog 5.x (com.mylhyl.circledialog).
 * A text dialog with up to two buttons, shown as a DialogFragment. Either button closes it after
 * its listener has run.
 */
public class CircleDialog {

    public static class Builder {

        private String mText;
        private final TextParams mTextParams = new TextParams();
        private final ButtonParams mNegativeParams = new ButtonParams();
        private final ButtonParams mPositiveParams = new ButtonParams();
        private float mWidth = 0.9f;
        private String mNegativeText;
        private View.OnClickListener mNegativeListener;
        private String mPositiveText;
        private View.OnClickListener mPositiveListener;

        public Builder setText(String text) {
            mText = text;
            return this;
        }

        public Builder configText(ConfigText configText) {
            configText.onConfig(mTextParams);
            return this;
        }

        /** The dialog's width as a share of the screen width. */
        public Builder setWidth(float width) {
            mWidth = width;
            return this;
        }

        public Builder configNegative(ConfigButton configButton) {
            configButton.onConfig(mNegativeParams);
            return this;
        }

        public Builder configPositive(ConfigButton configButton) {
            configButton.onConfig(mPositiveParams);
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            mNegativeText = text;
            mNegativeListener = listener;
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            mPositiveText = text;
            mPositiveListener = listener;
            return this;
        }

        public DialogFragment show(FragmentManager manager) {
            CircleDialogFragment fragment = new CircleDialogFragment();
            fragment.mBuilder = this;
            fragment.show(manager, "circleDialog");
            return fragment;
        }
    }

    /** The fragment that holds the dialog; one recreated without its builder closes. */
    public static class CircleDialogFragment extends DialogFragment {

        private Builder mBuilder;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mBuilder == null) {
                // Keeps onCreateDialog, which reads the builder, from running on a recreated
                // fragment that has none.
                setShowsDialog(false);
                dismissAllowingStateLoss();
            }
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            TextView text = new TextView(requireContext());
            text.setText(mBuilder.mText);
            text.setGravity(Gravity.CENTER);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, mBuilder.mTextParams.textSize);
            text.setTextColor(mBuilder.mTextParams.textColor);
            if (mBuilder.mTextParams.height > 0) {
                text.setMinHeight(mBuilder.mTextParams.height);
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setView(text);
            if (mBuilder.mNegativeText != null) {
                builder.setNegativeButton(mBuilder.mNegativeText, null);
            }
            if (mBuilder.mPositiveText != null) {
                builder.setPositiveButton(mBuilder.mPositiveText, null);
            }
            return builder.create();
        }

        @Override
        public void onStart() {
            super.onStart();
            AlertDialog dialog = (AlertDialog) getDialog();
            if (dialog == null || mBuilder == null) {
                return;
            }
            styleButton(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), mBuilder.mNegativeParams, mBuilder.mNegativeListener);
            styleButton(dialog.getButton(DialogInterface.BUTTON_POSITIVE), mBuilder.mPositiveParams, mBuilder.mPositiveListener);
            if (dialog.getWindow() != null) {
                int width = (int) (getResources().getDisplayMetrics().widthPixels * mBuilder.mWidth);
                dialog.getWindow().setLayout(width, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }

        private void styleButton(Button button, ButtonParams params, View.OnClickListener listener) {
            if (button == null) {
                return;
            }
            button.setTextColor(params.textColor);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, params.textSize);
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            });
        }
    }
}
