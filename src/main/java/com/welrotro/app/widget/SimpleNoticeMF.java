/*
 * Each marquee item is a 13 sp TextView that cuts long notices with an ellipsis at the end.
 */
package com.welrotro.app.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

/**
 * One-line text items for MarqueeView, in the given text colour.
 */
public class SimpleNoticeMF extends MarqueeFactory<TextView, String> {

    /**
     * Passed to setTextColor, so it is a colour value, not a resource id.
     */
    private final int mTextColor;

    public SimpleNoticeMF(Context context, int textColor) {
        super(context);
        mTextColor = textColor;
    }

    @Override
    protected TextView generateMarqueeItemView(String data) {
        TextView textView = new TextView(mContext);
        textView.setText(data);
        textView.setTextColor(mTextColor);
        textView.setTextSize(13);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // Centres the text vertically within the height the flipper gives it.
        textView.setGravity(Gravity.CENTER_VERTICAL);
        return textView;
    }
}
