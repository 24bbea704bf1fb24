package com.canyinghao.candialog;

import android.app.AlertDialog;

/**
 * Stand-in for CanDialog 1.x (com.canyinghao.candialog).
 * A dialog the callers build with CanDialog.Builder and get back in their click callbacks.
 */
public class CanBaseDialog {

    AlertDialog mDialog;

    /**
     * A button or list item was clicked: which is the button (DialogInterface.BUTTON_*) or the item
     * index, text its label.
     */
    public interface OnClickListener {
        void onClick(CanBaseDialog dialog, int which, CharSequence text, boolean isClick);
    }

    /** The same callback under the name some callers implement. */
    public interface OnDialogViewListener extends OnClickListener {
        void onDialogView(CanBaseDialog dialog, int position, CharSequence text, boolean isClick);

        @Override
        default void onClick(CanBaseDialog dialog, int which, CharSequence text, boolean isClick) {
            onDialogView(dialog, which, text, isClick);
        }
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
