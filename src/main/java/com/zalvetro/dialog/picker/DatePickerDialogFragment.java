package com.zalvetro.dialog.picker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.util.Calendar;

/**
 * Picks a time of day (TYPE_TIME) or a date (any other type). On "确定" the choice is put into
 * getCalendar() and the listener is called; the listener dismisses the dialog.
 */
public class DatePickerDialogFragment extends DialogFragment {

    public static final int TYPE_TIME = 5;

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialogFragment fragment);
    }

    private final Calendar mCalendar = Calendar.getInstance();
    private int mType;
    private OnDateSetListener mListener;

    public static DatePickerDialogFragment newInstance(int type, OnDateSetListener listener) {
        DatePickerDialogFragment fragment = new DatePickerDialogFragment();
        fragment.mType = type;
        fragment.mListener = listener;
        return fragment;
    }

    public Calendar getCalendar() {
        return mCalendar;
    }

    public void show(FragmentActivity activity) {
        show(activity.getSupportFragmentManager(), "DatePickerDialogFragment");
    }

    @Override
    @SuppressWarnings("deprecation")
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View picker;
        if (mType == TYPE_TIME) {
            TimePicker timePicker = new TimePicker(getActivity());
            timePicker.setIs24HourView(true);
            timePicker.setCurrentHour(mCalendar.get(Calendar.HOUR_OF_DAY));
            timePicker.setCurrentMinute(mCalendar.get(Calendar.MINUTE));
            picker = timePicker;
        } else {
            DatePicker datePicker = new DatePicker(getActivity());
            datePicker.updateDate(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
            picker = datePicker;
        }
        return new AlertDialog.Builder(getActivity())
                .setView(picker)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (picker instanceof TimePicker) {
                        mCalendar.set(Calendar.HOUR_OF_DAY, ((TimePicker) picker).getCurrentHour());
                        mCalendar.set(Calendar.MINUTE, ((TimePicker) picker).getCurrentMinute());
                    } else {
                        DatePicker datePicker = (DatePicker) picker;
                        mCalendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                    }
                    if (mListener != null) {
                        mListener.onDateSet(this);
                    }
                })
                .create();
    }
}
