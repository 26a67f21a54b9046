/*
 * Robolectric tests for attendance and student status pages: a parent's monthly calendar of clock
 * records, the teacher's split of clocked-in and not-clocked-in students for a chosen date, the
 * status list with details, location on a map, and a student's parent page. Each test seeds clock
 * records straight into the server data with clock, opens the class page from the class tab, then
 * follows tiles and rows by their text. tap on an activity waits for the text, taps it and answers
 * the activity started in response, so calls can be chained from page to page.
 */
package com.zalvetro.homeschoolinteraction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalvetro.homeschoolinteraction.ui.UiUtils;
import com.zalvetro.homeschoolinteraction.ui.cls.StudentParentFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** The calendar pages need a tall screen to show their lists below the month. */
@Config(qualifiers = "h1000dp")
public class AttendanceTest extends ServerTestBase {

    /** Taps the shown view with this text, or the nearest parent that takes the tap. */
    static void tap(View root, String text) {
        // Delegates to the ClassTest helper, so both test classes tap in the same way.
        ClassTest.tap(root, text);
    }

    /** Logs in, taps the card showing this name on the class tab and answers the class page. */
    static Activity classPage(String phone, boolean teacher, String card) throws Exception {
        // The card text chooses which page opens: a child's name for a parent, or a class for a
        // teacher.
        return tap(mainPageAs(phone, teacher), card);
    }

    /** Taps the text once it shows and opens the page that starts. */
    static Activity tap(Activity activity, String text) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Waits first, because byText answers null until the text is on screen.
        waitFor(() -> byText(root, text) != null);
        tap(root, text);
        return opened(activity);
    }

    static void clock(String student, LocalDate date, int status, String times) {
        // times is inserted unquoted, so it must already be a JSON array literal; the date goes in
        // quoted, in LocalDate's yyyy-MM-dd form.
        server.data.list("clocks").add(JsonParser.parseString("{\"student_id\":\"" + student + "\",\"date\":\"" + date
                + "\",\"clock_status\":" + status + ",\"clock_time\":" + times + "}"));
    }

    @Test
    public void parentSeesTheMonthsRecordsAndPicksDaysAndMonths() throws Exception {
        LocalDate today = LocalDate.now();
        // Day 5 of the previous month exists in every month, so the left arrow can always reach
        // it.
        LocalDate before = today.minusMonths(1).withDayOfMonth(5);
        clock("2001", today, 1, "[{\"description\":\"入校\",\"time\":\"08:20\"}]");
        clock("2001", before, 4, "[{\"description\":\"请假\",\"time\":\"全天\"}]");
        View page = tap(classPage("13900000002", false, "姓名：王小明"), "考勤").getWindow().getDecorView();
        // Status 1 shows as 迟到 beside the clock-in row.
        waitFor(() -> screen(page).contains("入校 | 08:20 | 迟到"));

        page.findViewById(R.id.img_clock_left).performClick();
        View day = byText(page.findViewById(R.id.calendar_view), "5");
        // The day cell takes its marked colour only once the previous month's records have loaded,
        // so this wait covers that load.
        waitFor(() -> day.getBackground() instanceof ColorDrawable && ((ColorDrawable) day.getBackground()).getColor() == 0xFF2196F3);
        assertTrue(screen(page).contains(before.getYear() + "年" + before.getMonthValue() + "月"));
        day.performClick();
        // Status 4 shows as 请假.
        waitFor(() -> screen(page).contains("请假 | 全天 | 请假"));

        page.findViewById(R.id.img_clock_right).performClick();
        // Moving right again and tapping today's day number brings today's record back.
        byText(page.findViewById(R.id.calendar_view), String.valueOf(today.getDayOfMonth())).performClick();
        waitFor(() -> screen(page).contains("入校 | 08:20 | 迟到"));
    }

    @Test
    public void teacherSplitsTheClassByClockInForThePickedDate() throws Exception {
        LocalDate today = LocalDate.now();
        clock("2001", today, 0, "[{\"description\":\"入校\",\"time\":\"07:40\"}]");
        // Student 2003 clocked in only yesterday, so today it counts as not clocked in.
        clock("2003", today.minusDays(1), 0, "[{\"description\":\"入校\",\"time\":\"07:55\"}]");
        View page = tap(classPage("13900000001", true, "班级：三年级1班"), "考勤").getWindow().getDecorView();
        waitFor(() -> screen(page).contains("已打卡 | 王小明"));
        // Today only student 2001 is clocked in; the other two are listed under 未打卡.
        assertTrue(screen(page).contains("未打卡 | 王小红 | 赵小刚 | 已打卡"));

        page.findViewById(R.id.tv_time_start).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, hence getMonthValue() - 1.
        picker.updateDate(today.minusDays(1).getYear(), today.minusDays(1).getMonthValue() - 1, today.minusDays(1).getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> screen(page).contains("已打卡 | 赵小刚"));
        // The picked date shows first, followed by a split in which only student 2003 has clocked
        // in.
        assertTrue(screen(page).contains(today.minusDays(1) + " | 未打卡 | 王小明 | 王小红 | 已打卡"));

        server.down.add("/GetStudentNumber.shtml"); // a date whose lists fail to load shows none
        page.findViewById(R.id.tv_time_start).performClick();
        picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(today.getYear(), today.getMonthValue() - 1, today.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "数据加载失败".equals(ShadowToast.getTextOfLatestToast()));
        // Both lists are empty, but the chosen date is still shown.
        assertTrue(screen(page).contains(today + " | 未打卡 | 已打卡 | "));
    }

    /** The teacher's student-status list (tile 2). */
    static Activity statusList() throws Exception {
        return tap(classPage("13900000001", true, "班级：三年级1班"), "学生状态");
    }

    /** Opens the page the activity starts, once it has started it. */
    static Activity opened(Activity from) throws Exception {
        // Peeks without consuming the intent, so next can still take the same started activity.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from);
    }

    @Test
    public void teacherSeesStudentStatusAndOpensDetailsAndTheirAttendance() throws Exception {
        clock("2001", LocalDate.now(), 0, "[{\"description\":\"入校\",\"time\":\"07:35\"}]");
        Activity status = statusList();
        View list = status.getWindow().getDecorView();
        waitFor(() -> screen(list).contains("赵小刚"));
        // Each status row shows the temperature, blank when none is stored, and then 在校 or 离校.
        assertTrue(screen(list).contains("王小明 | 温度：36.5 | 在校 | 王小红 | 温度：36.8 | 离校 | 赵小刚 | 温度： | 在校"));

        Activity details = tap(status, "王小明");
        View page = details.getWindow().getDecorView();
        waitFor(() -> screen(page).contains("查看考勤"));
        // The details list every label, and empty values are left out, so 亲情号3 and 亲情号4 follow
        // each other directly.
        assertTrue(screen(page).contains("姓名 | 王小明 | 学校 | 阳光实验小学 | 班级 | 三年级1班 | 性别 | 男 | 学号 | 20230101 | "
                + "亲情号1 | 13900000002 | 亲情号2 | 13800000021 | 亲情号3 | 亲情号4 | 设备号 | 860000000000001"));
        View clock = tap(details, "查看考勤").getWindow().getDecorView();
        // Clock status 0 shows as 正常.
        waitFor(() -> screen(clock).contains("入校 | 07:35 | 正常"));

        synchronized (server.data) { // the page is left before the location permission answers
            tap(page, "查看定位");
            StyleTest.leave(details);
        }
        settle();
    }

    @Test
    public void teacherLocatesAStudentAndLocatesAgain() throws Exception {
        View map = tap(tap(statusList(), "王小明"), "查看定位").getWindow().getDecorView();
        // The address line shows the stored latitude and longitude with six decimals.
        waitFor(() -> screen(map).contains("纬度30.274100 经度120.155100附近"));
        AMap amap = ((MapView) map.findViewById(R.id.map_view)).getMap();
        // The marker sits at the stored longitude, compared within 1e-6.
        assertEquals(120.1551, amap.markers.get(0).getPosition().longitude, 1e-6);

        JsonObject state = server.data.find("student_status", "student_id", "2001");
        state.addProperty("latitude", 30.3);
        state.addProperty("longitude", 120.2);
        tap(map, "重新定位");
        waitFor(() -> screen(map).contains("纬度30.300000 经度120.200000附近"));
        // Locating again replaces the marker instead of adding one, so exactly one remains.
        assertEquals(1, amap.markers.size());
    }

    @Test
    public void locationNeedsTheParentsSwitchAndAKnownPosition() throws Exception {
        Activity status = statusList();
        Activity refused = tap(status, "王小红");
        waitFor(() -> byText(refused.getWindow().getDecorView(), "查看定位") != null);
        tap(refused.getWindow().getDecorView(), "查看定位");
        // For this student the parent's location switch is off, so the request is refused and no
        // map page starts.
        waitFor(() -> "家长未开启定位权限".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(refused).peekNextStartedActivity());

        View map = tap(tap(status, "赵小刚"), "查看定位").getWindow().getDecorView();
        // A student with no stored position still opens the map, but with no markers.
        waitFor(() -> screen(map).contains("暂无定位信息"));
        assertEquals(0, ((MapView) map.findViewById(R.id.map_view)).getMap().markers.size());
    }

    @Test
    public void studentParentPageShowsTheParent() throws Exception {
        Activity main = mainPageAs("13900000001", true);
        UiUtils.showFragmentPage(main, StudentParentFragment.bundle("BJ101", "2001"), StudentParentFragment.class);
        View page = next(main).getWindow().getDecorView();
        waitFor(() -> screen(page).contains("王芳"));
        // Opened by class code and student id, the page shows the parent's name and the class code
        // after 班级：.
        assertTrue(screen(page).contains("家长信息 | 头像 | 班级内名称 | 王芳 | 班级： | BJ101"));
    }
}
