package com.jalrorio.vphone.ui.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * Picks the call's delay: whole minutes (0 to 59) and an index into the given second values.
 */
public class CustomTimePickerDialog {
    public interface OnDateSetListener {
        /** minutes: the minutes picked. */
        void OnDateSet(AlertDialog dialog, long minutes);
    }

    public interface DatePickerDialogClickListener {
        /** second: the index into the second values. */
        void onClick(View obj, int minute, int second);
    }

    private final AlertDialog.Builder builder;
    private final NumberPicker minutePicker;
    private final NumberPicker secondPicker;
    private OnDateSetListener onDateSetListener;
    private AlertDialog dialog;

    /**
     * minute must lie in 0 to 59 and secondIndex in 0 to secondValues.length - 1.
     */
    public CustomTimePickerDialog(Context context, int minute, int secondIndex, String[] secondValues) {
        minutePicker = new NumberPicker(context);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        minutePicker.setValue(minute);
        secondPicker = new NumberPicker(context);
        // The picker's value stays an index, and secondValues only supplies its labels. Callers
        // therefore get an index back, not seconds.
        secondPicker.setDisplayedValues(secondValues);
        secondPicker.setMinValue(0);
        secondPicker.setMaxValue(secondValues.length - 1);
        secondPicker.setValue(secondIndex);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        layout.addView(minutePicker);
        layout.addView(secondPicker);
        builder = new AlertDialog.Builder(context).setView(layout);
    }

    public void setOnDateSetListener(OnDateSetListener listener) {
        onDateSetListener = listener;
    }

    public void setPositiveButton(String text, DatePickerDialogClickListener listener) {
        // OnDateSetListener runs first and receives only the minutes. The click listener then gets
        // both the minutes and the second index.
        builder.setPositiveButton(text, (d, which) -> {
            if (onDateSetListener != null) {
                onDateSetListener.OnDateSet(dialog, minutePicker.getValue());
            }
            if (listener != null) {
                listener.onClick(minutePicker, minutePicker.getValue(), secondPicker.getValue());
            }
        });
    }

    public void setNegativeButton(String text, DatePickerDialogClickListener listener) {
        // Cancel also reports the current picker values, but a null listener skips that.
        builder.setNegativeButton(text, (d, which) -> {
            if (listener != null) {
                listener.onClick(minutePicker, minutePicker.getValue(), secondPicker.getValue());
            }
        });
    }

    public void setTitle(String title) {
        builder.setTitle(title);
    }

    public void setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
    }

    /**
     * The dialog is built from the builder here, so every setter must be called before show() to
     * take effect.
     */
    public void show() {
        dialog = builder.show();
    }
}
