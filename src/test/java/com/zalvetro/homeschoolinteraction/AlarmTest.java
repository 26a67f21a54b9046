package com.zalvetro.homeschoolinteraction;

import static com.zalvetro.homeschoolinteraction.AttendanceTest.classPage;
import static com.zalvetro.homeschoolinteraction.AttendanceTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.zalvetro.ui.view.AnimCheckBox;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class AlarmTest extends ServerTestBase {

    /** The first view of this type in the tree, or null. */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The list row that shows this text. */
    static View row(View root, String text) {
        View view = byText(root, text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Sets the time in the time dialog that shows and confirms it. */
    static void pickTime(int hour, int minute) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TimePicker.class) != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TimePicker picker = find(dialog.getWindow().getDecorView(), TimePicker.class);
        picker.setHour(hour);
        picker.setMinute(minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user leaves the page for another and comes back to it. */
    static void comeBack(Activity page) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(page);
        instrumentation.callActivityOnResume(page);
    }

    static List<String> alarms(String imei) {
        List<String> alarms = new ArrayList<>();
        for (JsonObject alarm : server.data.all("alarms", "imei", imei)) {
            alarms.add(alarm.get("time").getAsString() + "/" + alarm.get("weekdays").getAsString());
        }
        return alarms;
    }

    @Test
    public void parentAddsAnAlarmThatIsSentWithTheOthersAndListed() throws Exception {
        Activity alarms = tap(classPage("13900000002", false, "姓名：王小明"), "闹钟");
        View list = alarms.getWindow().getDecorView();
        waitFor(() -> screen(list).contains("06:50 | 周一 | 07:30 | 周六"));

        Activity add = tap(alarms, "添加");
        View page = add.getWindow().getDecorView();
        page.findViewById(R.id.tv_start_time).performClick();
        pickTime(21, 5);
        byText(page, "周二").performClick();
        byText(page, "周四").performClick();
        byText(page, "保存").performClick();
        waitFor(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("21:05/2", "21:05/4", "06:50/1", "07:30/6"), alarms("860000000000001"));

        comeBack(alarms);
        waitFor(() -> screen(list).contains("21:05 | 周二 | 21:05 | 周四 | 06:50 | 周一 | 07:30 | 周六"));
    }

    /** Long-presses the alarm showing this time and confirms the delete. */
    static void deleteAlarm(View list, String time) {
        ((View) byText(list, time).getParent()).performLongClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void longPressDeletesAnAlarmAndTheRestAreSentAgain() throws Exception {
        Activity alarms = tap(classPage("13900000002", false, "姓名：王小明"), "闹钟");
        View list = alarms.getWindow().getDecorView();
        waitFor(() -> screen(list).contains("07:30"));
        deleteAlarm(list, "07:30");
        waitFor(() -> !screen(list).contains("07:30"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("06:50/1"), alarms("860000000000001"));
        assertTrue(screen(list).contains("06:50 | 周一"));

        deleteAlarm(list, "06:50");
        waitFor(() -> !screen(list).contains("06:50"));
        assertEquals(List.of(), alarms("860000000000001"));
    }
}
