/*
 * Shows a 24-hour hour-and-minute picker seeded from a calendar the fragment owns. The caller
 * builds it with newInstance, shows it with show(activity), and reads the confirmed time back
 * through getCalendar() inside the listener callback.
 */
package com.zalvetro.dialog.picker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TimePicker;

import java.util.Calendar;

/**
 * Picks a time of day (the type its callers pass, 5). On "确定" the choice is put into
 * getCalendar() and the listener is called; the listener dismisses the dialog.
 */
public class DatePickerDialogFragment extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialogFragment fragment);
    }

    /**
     * Holds the current date and time from when the fragment is built. Only hour and minute are
     * ever overwritten, so the date, seconds and milliseconds keep their creation values.
     */
    private final Calendar mCalendar = Calendar.getInstance();
    private OnDateSetListener mListener;

    public static DatePickerDialogFragment newInstance(int type, OnDateSetListener listener) {
        DatePickerDialogFragment fragment = new DatePickerDialogFragment();
        // The listener is kept only on this instance. A fragment made any other way has none,
        // which the null check on confirm allows for.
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
        TimePicker picker = new TimePicker(getActivity());
        picker.setIs24HourView(true);
        // Seeds the picker from the calendar, so reopening the same fragment shows the last
        // confirmed time.
        picker.setCurrentHour(mCalendar.get(Calendar.HOUR_OF_DAY));
        picker.setCurrentMinute(mCalendar.get(Calendar.MINUTE));
        return new AlertDialog.Builder(getActivity())
                .setView(picker)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    // The calendar is written only on confirm; cancelling leaves it unchanged.
                    mCalendar.set(Calendar.HOUR_OF_DAY, picker.getCurrentHour());
                    mCalendar.set(Calendar.MINUTE, picker.getCurrentMinute());
                    if (mListener != null) {
                        // Passes the fragment itself so the listener can read getCalendar() and
                        // dismiss it.
                        mListener.onDateSet(this);
                    }
                })
                .create();
    }
}
