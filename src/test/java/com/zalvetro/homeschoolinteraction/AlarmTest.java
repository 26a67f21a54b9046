/*
 * Robolectric tests for a child's alarm list and for class modes, the timed periods that can be
 * switched on and off, driven through the real pages against the test server. Parents add and
 * delete alarms, and each successful change leaves the full remaining alarm list stored for the
 * device. Teachers and parents list, flip, add and edit class modes, including a paged student
 * list. Failures are produced by adding a request path to server.down, which each test clears
 * again before the next step. The static helpers find, pickTime, flip and pullUp work on view
 * trees, dialogs and touch events for the tests below.
 */
package com.zalvetro.homeschoolinteraction;

import static com.zalvetro.homeschoolinteraction.AttendanceTest.classPage;
import static com.zalvetro.homeschoolinteraction.AttendanceTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;


import com.google.gson.JsonObject;
import com.zalvetro.homeschoolinteraction.ui.UiUtils;
import com.zalvetro.homeschoolinteraction.ui.cls.AlarmAddFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.ClassModeAddFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.ClassModeModifyFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.StudentClockFragment;
import com.zalvetro.ui.view.AnimCheckBox;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class AlarmTest extends ServerTestBase {

    /** The first view of this type in the tree, or null. */
    static <T extends View> T find(View view, Class<T> type) {
        // Depth-first, pre-order search: the view itself is checked before its children, and
        // children are visited in index order, so the first match in layout order wins.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // The ViewGroup check sits in the loop condition, so a plain view ends the search at once
        // without visiting any children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Sets the time in the time dialog that shows and confirms it. */
    static void pickTime(int hour, int minute) {
        // Runs queued main-thread work first, so the dialog opened by the preceding click exists
        // before it is fetched as the latest one.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TimePicker picker = find(dialog.getWindow().getDecorView(), TimePicker.class);
        picker.setHour(hour);
        picker.setMinute(minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles again so the page applies the chosen time before the test continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> alarms(String imei) {
        List<String> alarms = new ArrayList<>();
        for (JsonObject alarm : server.data.all("alarms", "imei", imei)) {
            // Each alarm becomes time/weekdays, for example 21:05/2, in the server's stored order,
            // so a test can compare the whole list at once.
            alarms.add(alarm.get("time").getAsString() + "/" + alarm.get("weekdays").getAsString());
        }
        return alarms;
    }

    @Test
    public void parentAddsAnAlarmThatIsSentWithTheOthersAndListed() throws Exception {
        Activity alarms = tap(classPage("13900000002", false, "姓名：王小明"), "闹钟");
        View list = alarms.getWindow().getDecorView();
        // The two seeded alarms show as time then weekday, in list order.
        waitFor(() -> screen(list).contains("06:50 | 周一 | 07:30 | 周六"));

        Activity add = tap(alarms, "添加");
        View page = add.getWindow().getDecorView();
        page.findViewById(R.id.tv_start_time).performClick();
        // One time with two weekdays ticked creates one alarm per weekday, as the stored list
        // below shows (21:05/2 and 21:05/4).
        pickTime(21, 5);
        byText(page, "周二").performClick();
        byText(page, "周四").performClick();
        server.down.add("/task/sendalarm"); // a failing platform: the page says so and stays
        byText(page, "保存").performClick();
        // With /task/sendalarm down, saving fails and the page stays open.
        waitFor(() -> "添加失败".equals(ShadowToast.getTextOfLatestToast()));
        server.down.clear();
        long later = System.currentTimeMillis() + 1000; // the page drops a second tap within a second
        waitFor(() -> System.currentTimeMillis() > later);
        byText(page, "保存").performClick();
        waitFor(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The new alarms come first, followed by the two existing ones, so the complete list was
        // sent and stored.
        assertEquals(List.of("21:05/2", "21:05/4", "06:50/1", "07:30/6"), alarms("860000000000001"));

        comeBack(alarms);
        // Back on the list, the new rows appear ahead of the old ones.
        waitFor(() -> screen(list).contains("21:05 | 周二 | 21:05 | 周四 | 06:50 | 周一 | 07:30 | 周六"));
    }

    /** Long-presses the alarm showing this time and confirms the delete. */
    static void deleteAlarm(View list, String time) {
        ((View) byText(list, time).getParent()).performLongClick();
        // The long press on the row (the time label's parent) opens a confirm dialog, whose
        // positive button performs the delete.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void longPressDeletesAnAlarmAndTheRestAreSentAgain() throws Exception {
        Activity alarms = tap(classPage("13900000002", false, "姓名：王小明"), "闹钟");
        View list = alarms.getWindow().getDecorView();
        waitFor(() -> screen(list).contains("07:30"));
        // one receiver for the page, however many rows bind
        assertEquals(1, shadowOf(alarms.getApplication()).getReceiversForIntent(new Intent("homeschool.alarmfragment")).size());
        // With the send endpoint down the delete fails and the row stays, so the same time can be
        // deleted again below.
        server.down.add("/task/sendalarm");
        deleteAlarm(list, "07:30");
        waitFor(() -> "删除失败".equals(ShadowToast.getTextOfLatestToast()));
        server.down.clear();
        deleteAlarm(list, "07:30");
        waitFor(() -> !screen(list).contains("07:30"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Only the other alarm remains stored after the second attempt.
        assertEquals(List.of("06:50/1"), alarms("860000000000001"));
        assertTrue(screen(list).contains("06:50 | 周一"));

        deleteAlarm(list, "06:50");
        waitFor(() -> !screen(list).contains("06:50"));
        // Deleting the last alarm leaves no stored alarms for the device.
        assertEquals(List.of(), alarms("860000000000001"));

        // the add page given an empty list (as a platform answering [] gives it) sends only the new alarm
        UiUtils.showFragmentPage(alarms, AlarmAddFragment.bundle("860000000000001", new ArrayList<>()), AlarmAddFragment.class);
        Activity add = next(alarms);
        add.findViewById(R.id.tv_start_time).performClick();
        pickTime(6, 0);
        byText(add.getWindow().getDecorView(), "周五").performClick();
        byText(add.getWindow().getDecorView(), "保存").performClick();
        waitFor(add::isFinishing);
        // Only the new Friday alarm is stored; nothing is carried over from the empty list.
        assertEquals(List.of("06:00/5"), alarms("860000000000001"));
    }

    /** Flips the switch of the row showing this text, once the row has set its saved state. */
    static void flip(View list, String text) {
        // Advances the main looper by 300 ms before looking up the row, giving the bound rows time
        // to apply their stored switch state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View row = byText(list, text);
        // Climbs to the direct child of the RecyclerView, the whole row, so the switch is found
        // anywhere in the row rather than only beside the label.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        find(row, AnimCheckBox.class).performClick();
    }

    static JsonObject mode(String id) {
        // Reads a class mode record by id from the server data.
        return server.data.find("class_modes", "id", id);
    }

    @Test
    public void teacherListsFlipsAndAddsClassModes() throws Exception {
        Activity modes = tap(classPage("13900000001", true, "班级：三年级1班"), "上课模式");
        View list = modes.getWindow().getDecorView();
        waitFor(() -> screen(list).contains("08:00-11:30 | 周一 周二 周三 周四 周五 | 14:00-16:30 | 周一 周二 周三 周四 周五"));
        flip(list, "14:00-16:30");
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // Mode 2 is the record behind the 14:00-16:30 row; after the flip it is stored as enabled.
        assertTrue(mode("2").get("enabled").getAsBoolean());

        Activity add = tap(modes, "添加");
        View page = add.getWindow().getDecorView();
        page.findViewById(R.id.ll_start_time).performClick();
        pickTime(17, 0);
        page.findViewById(R.id.ll_end_time).performClick();
        pickTime(18, 15);
        byText(page, "周六").performClick();
        byText(page, "保存").performClick();
        waitFor(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        comeBack(modes);
        waitFor(() -> screen(list).contains("17:00-18:15 | 周六"));
        // The new mode is stored as record 4 under the class's code BJ101.
        assertEquals("BJ101", mode("4").get("class_code").getAsString());
    }

    @Test
    public void parentEditsAndFlipsTheChildsClassMode() throws Exception {
        Activity modes = tap(classPage("13900000002", false, "姓名：王小明"), "上课模式");
        View list = modes.getWindow().getDecorView();
        waitFor(() -> screen(list).contains("19:00-20:30 | 周一 周三 周五"));
        // The parent sees only the child's own mode, not the class-wide morning period.
        assertFalse(screen(list).contains("08:00"));

        // Tapping a mode row opens it for editing, which the 编辑 title confirms.
        Activity edit = tap(modes, "19:00-20:30");
        View page = edit.getWindow().getDecorView();
        assertTrue(screen(page).contains("编辑"));
        page.findViewById(R.id.ll_end_time).performClick();
        pickTime(21, 0);
        byText(page, "周五").performClick();
        byText(page, "保存").performClick();
        waitFor(edit::isFinishing);
        comeBack(modes);
        waitFor(() -> screen(list).contains("19:00-21:00 | 周一 周三"));
        // Unticking Friday leaves weekdays 1 and 3, stored as the text 1,3.
        assertEquals("1,3", mode("3").get("week_days").getAsString());

        flip(list, "19:00-21:00");
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(mode("3").get("enabled").getAsBoolean());
    }

    /** Drags the list up past its end. */
    static void pullUp(View layout) {
        // A 500-pixel upward drag from y 600 to y 100, sent to the layout as only a down event and
        // an up event.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 600, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 100, 0));
    }

    @Test
    public void classStudentListLoadsEveryPageAndSavesEachSwitch() throws Exception {
        Activity students = tap(tap(classPage("13900000001", true, "班级：三年级1班"), "上课模式"), "学生列表");
        View list = students.getWindow().getDecorView();
        waitFor(() -> screen(list).contains("王小红"));
        // The first page shows today's date right after the first student.
        assertTrue(screen(list).contains("王小明 | " + LocalDate.now() + " | 王小红"));
        pullUp(list.findViewById(R.id.pull_refresh_layout));
        // The second pull-up loads the next page, which brings in a student missing from the
        // first.
        waitFor(() -> screen(list).contains("赵小刚"));
        pullUp(list.findViewById(R.id.pull_refresh_layout));
        // A pull-up past the last page only shows a toast.
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
        comeBack(students); // the list starts again from its first page
        settle();
        // After the reload only the first page is shown again.
        assertTrue(screen(list).contains("王小明 | " + LocalDate.now() + " | 王小红"));
        assertFalse(screen(list).contains("赵小刚"));

        flip(list, "王小红");
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // Student 2002 is the record behind the flipped row; its stored status becomes 0.
        assertEquals("0", server.data.find("class_mode_status", "student_id", "2002").get("status").getAsString());

        SwipeRefreshLayout refresh = list.findViewById(R.id.pull_refresh_layout);
        server.down.add("/getStudentList.shtml"); // a failed reload ends the pull
        pull(refresh);
        waitFor(() -> !refresh.isRefreshing());
        server.down.clear();
        server.data.find("classes", "id", "101").addProperty("id", "199"); // a refused next page ends the loading dialog
        pullUp(refresh);
        waitFor(() -> "请求失败班级不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void classModeModifyPageListsAndSavesTheSwitches() throws Exception {
        Activity main = mainPageAs("13900000001", true);
        // The modify page is started directly with a bundle that carries only the class code.
        UiUtils.showFragmentPage(main, ClassModeModifyFragment.bundle("BJ101"), ClassModeModifyFragment.class);
        View list = next(main).getWindow().getDecorView();
        waitFor(() -> screen(list).contains("08:00-11:30 | 周一 周二 周三 周四 周五 | 14:00-16:30"));
        flip(list, "08:00-11:30");
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // Mode 1 is stored as disabled after the flip.
        assertFalse(mode("1").get("enabled").getAsBoolean());

        server.data.find("classes", "code", "BJ101").addProperty("code", "BJ199"); // the refresh answers 班级不存在
        SwipeRefreshLayout refresh = list.findViewById(R.id.pull_refresh_layout);
        pull(refresh);
        waitFor(() -> "请求失败班级不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The refused refresh still stops the refresh spinner.
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void studentClockPageListsSavesAndOpensThePeriods() throws Exception {
        Activity main = mainPageAs("13900000001", true);
        UiUtils.showFragmentPage(main, StudentClockFragment.bundle("BJ101"), StudentClockFragment.class);
        Activity clock = next(main);
        View list = clock.getWindow().getDecorView();
        waitFor(() -> screen(list).contains("08:00-11:30 | 周一 周二 周三 周四 周五 | 14:00-16:30"));
        flip(list, "14:00-16:30");
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(mode("2").get("enabled").getAsBoolean());

        // Tapping a period opens the edit page prefilled with its times, and 添加 opens the add
        // page.
        assertTrue(screen(tap(clock, "14:00-16:30").getWindow().getDecorView()).contains("编辑 | 开始时间 | 14:00 | 结束时间 | 16:30"));
        assertTrue(screen(tap(clock, "添加").getWindow().getDecorView()).contains("添加 | 开始时间"));
    }

    @Test
    public void addPagesRefuseMissingTimesOrDaysAndAnEndBeforeTheStart() throws Exception {
        Activity main = mainPageAs("13900000001", true);
        // The alarm add page is opened with a null alarm list; saving with no time picked is
        // refused at once.
        UiUtils.showFragmentPage(main, AlarmAddFragment.bundle("860000000000001", null), AlarmAddFragment.class);
        byText(next(main).getWindow().getDecorView(), "保存").performClick();
        assertEquals("请选择闹铃时间！", ShadowToast.getTextOfLatestToast());

        UiUtils.showFragmentPage(main, ClassModeAddFragment.bundle("BJ101", null), ClassModeAddFragment.class);
        Activity add = next(main);
        View page = add.getWindow().getDecorView();
        View save = byText(page, "保存");
        // The checks run in a fixed order (start time, end time, days), and each refusal toast is
        // there without waiting.
        save.performClick();
        assertEquals("请选择开始时间！", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.ll_start_time).performClick();
        pickTime(10, 0);
        save.performClick();
        assertEquals("请选择结束时间！", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.ll_end_time).performClick();
        pickTime(9, 30);
        save.performClick();
        assertEquals("请选择日期！", ShadowToast.getTextOfLatestToast());
        byText(page, "周一").performClick();
        save.performClick();
        // Only the end-before-start refusal (9:30 before 10:00) needs a wait.
        waitFor(() -> "结束时间须晚于开始时间".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        // Nothing was saved: the class still has its two seeded modes.
        assertEquals(2, server.data.all("class_modes", "class_code", "BJ101").size());
    }
}
