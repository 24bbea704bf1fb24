package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview).
 * Shows the system date picker; on confirm the listener gets the picked date. Fields the type
 * leaves out (e.g. the day when only year and month count) keep the preset date's value.
 */
public class TimePickerView {

    private final TimePickerBuilder mOptions;

    public TimePickerView(TimePickerBuilder options) {
        mOptions = options;
    }

    /**
     * Unlike the library, which shows its own wheel picker, this stub opens the system
     * DatePickerDialog, and only the year, month and day flags in type are read, so no hour,
     * minute or second can be picked.
     */
    public void show() {
        Calendar preset = mOptions.date != null ? (Calendar) mOptions.date.clone() : Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(mOptions.context, null,
                preset.get(Calendar.YEAR), preset.get(Calendar.MONTH), preset.get(Calendar.DAY_OF_MONTH));
        if (mOptions.startDate != null) {
            dialog.getDatePicker().setMinDate(mOptions.startDate.getTimeInMillis());
        }
        if (mOptions.endDate != null) {
            dialog.getDatePicker().setMaxDate(mOptions.endDate.getTimeInMillis());
        }
        dialog.setTitle(mOptions.titleText);
        dialog.setCanceledOnTouchOutside(mOptions.outSideCancelable);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, mOptions.cancelText, (d, which) -> d.dismiss());
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, mOptions.submitText, (d, which) -> {
            Calendar picked = (Calendar) preset.clone();
            int day = mOptions.type[2] ? dialog.getDatePicker().getDayOfMonth() : preset.get(Calendar.DAY_OF_MONTH);
            picked.set(Calendar.DAY_OF_MONTH, 1);
            if (mOptions.type[0]) {
                picked.set(Calendar.YEAR, dialog.getDatePicker().getYear());
            }
            if (mOptions.type[1]) {
                picked.set(Calendar.MONTH, dialog.getDatePicker().getMonth());
            }
            picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
            mOptions.listener.onTimeSelect(picked.getTime(), dialog.getDatePicker());
        });
        dialog.show();
    }
}
