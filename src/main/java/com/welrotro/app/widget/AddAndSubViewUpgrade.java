/*
 * A quantity stepper: a digits-only EditText between a minus and a plus image, held within
 * mMinValue..mMaxValue. A click on either image computes a new count from the current text, clamps
 * it and writes it back. The TextWatcher then parses the text into mValue and calls setStatus,
 * which enables or greys out each button. The isEdit flag is set only by those clicks, so
 * setStatus reports the count to OnCountListener after a click, while typed text and setValue
 * update state without setting it.
 */
package com.welrotro.app.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.welrotro.app.R;

import java.math.BigDecimal;

public class AddAndSubViewUpgrade extends RelativeLayout {

    private ImageView ivSpecMinus;
    private ImageView ivSpecPlus;
    private EditText etSpecCount;

    private int mValue = 0;
    private int mMinValue = 0;
    private int mMaxValue = 10000;

    /**
     * Set by a button click and cleared in setStatus, but only when a listener is present to be
     * notified.
     */
    private boolean isEdit = false;
    private OnCountListener mOnCountListener;

    public int getValue() {
        return mValue;
    }

    public void setValue(int value) {

        this.mValue = value;
        // Writing the text fires the watcher, which parses it back into mValue and refreshes the
        // buttons.
        etSpecCount.setText(String.valueOf(mValue));
    }

    public void setTextColor(int color) {
        etSpecCount.setTextColor(color);
    }


    public AddAndSubViewUpgrade(Context context) {
        this(context, null);
    }

    public AddAndSubViewUpgrade(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).
                inflate(R.layout.view_add_and_sub_upgrade, this, true);
        etSpecCount = findViewById(R.id.goods_detail_spec_et_count);
        ivSpecPlus = findViewById(R.id.iv_add);
        ivSpecMinus = findViewById(R.id.iv_sub);

        // The decimal flag only picks the keyboard, because the DigitsKeyListener accepts just
        // 0-9, so typed text holds no sign or point.
        etSpecCount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etSpecCount.setKeyListener(DigitsKeyListener.getInstance("0123456789"));

        ivSpecPlus.setOnClickListener(v -> {
            isEdit = true;
            countAdd();
        });

        ivSpecMinus.setOnClickListener(v -> {
            isEdit = true;
            countMinus();
        });

        // This runs before the watcher is added, so the initial 0 does not reach setStatus, and
        // the buttons keep their layout state until the first change.
        etSpecCount.setText(String.valueOf(mValue));

        etSpecCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    BigDecimal bigDecimal = new BigDecimal(s.toString());
                    mValue = bigDecimal.intValue();

                    setStatus(mValue);
                } else {
                    // Empty text counts as 0 even when mMinValue is higher, because nothing clamps
                    // here.
                    mValue = 0;
                    setStatus(mValue);
                }
            }
        });
    }

    /**
     * Steps down from the displayed text, not from mValue, and clamps at mMinValue: with a minimum
     * of 1, "1" gives 0, which becomes 1. Empty text jumps straight to mMinValue.
     */
    private void countMinus() {
        if (etSpecCount.length() > 0) {
            int count = new BigDecimal(etSpecCount.getText().toString()).intValue() - 1;
            if (count < mMinValue) {
                count = mMinValue;
            }
            etSpecCount.setText(String.valueOf(count));
        } else {
            etSpecCount.setText(String.valueOf(mMinValue));
        }

        etSpecCount.setSelection(etSpecCount.getText().length());
    }

    private void countAdd() {
        if (etSpecCount.length() > 0) {
            // Caps at mMaxValue before converting to int: "10000" with a maximum of 10000 gives
            // min(10001, 10000) = 10000. Empty text becomes "1" without checking the bounds.
            int count = new BigDecimal(etSpecCount.getText().toString()).add(BigDecimal.ONE)
                    .min(BigDecimal.valueOf(mMaxValue)).intValue();
            if (count > mMaxValue) {
                count = mMaxValue;
            }
            etSpecCount.setText(String.valueOf(count));
        } else {
            etSpecCount.setText("1");
        }

        etSpecCount.setSelection(etSpecCount.getText().length());
    }

    /**
     * Minus is enabled only while value > mMinValue, and plus only while value < mMaxValue. At a
     * bound the button is disabled and shows the greyed icon.
     */
    private void setStatus(int value) {
        if (value > mMinValue) {
            ivSpecMinus.setImageResource(R.mipmap.goods_cart_minus);
            ivSpecMinus.setVisibility(VISIBLE);
            ivSpecMinus.setEnabled(true);
            etSpecCount.setVisibility(VISIBLE);
        } else {
            ivSpecMinus.setImageResource(R.mipmap.goods_cart_minus_no_use);
            ivSpecMinus.setEnabled(false);
        }

        if (mMaxValue > value) {
            ivSpecPlus.setEnabled(true);
            ivSpecPlus.setImageResource(R.mipmap.goods_cart_add);
        } else {
            ivSpecPlus.setEnabled(false);
            ivSpecPlus.setImageResource(R.mipmap.goods_cart_add_un_check);
        }

        if (mOnCountListener != null && isEdit) {
            isEdit = false;
            mOnCountListener.setOnClickCountListener(value);
        }
    }


    public int getMinValue() {
        return mMinValue;
    }

    /**
     * Changing a bound does not refresh the buttons; the new bound takes effect at the next text
     * change.
     */
    public void setMinValue(int minValue) {
        mMinValue = minValue;
    }

    public void setMaxValue(int mMaxValue) {
        this.mMaxValue = mMaxValue;
    }

    @FunctionalInterface
    public interface OnCountListener {
        void setOnClickCountListener(int count);
    }

    public void setOnClickCountListener(OnCountListener mOnCountListener) {
        this.mOnCountListener = mOnCountListener;
    }
}
