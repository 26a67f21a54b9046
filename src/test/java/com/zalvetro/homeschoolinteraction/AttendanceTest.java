package com.zalvetro.homeschoolinteraction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.google.gson.JsonParser;
import com.zalvetro.homeschoolinteraction.ui.cls.ClockFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

/** The calendar pages need a tall screen to show their lists below the month. */
@Config(qualifiers = "h1000dp")
public class AttendanceTest extends ServerTestBase {

    /** Taps the shown view with this text, or the nearest parent that takes the tap. */
    static void tap(View root, String text) {
        View view = byText(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Logs in, taps the card showing this name on the class tab and answers the class page. */
    static Activity classPage(String phone, boolean teacher, String card) throws Exception {
        Activity main = mainPageAs(phone, teacher);
        View root = main.getWindow().getDecorView();
        waitFor(() -> screen(root).contains(card));
        System.out.println(screen(root));
        tap(root, card);
        return next(main);
    }

    /** Opens the tile with this text on the class page. */
    static View tile(Activity classPage, String text) throws Exception {
        View root = classPage.getWindow().getDecorView();
        waitFor(() -> byText(root, text) != null);
        tap(root, text);
        return next(classPage).getWindow().getDecorView();
    }

    static void clock(String student, LocalDate date, int status, String times) {
        server.data.list("clocks").add(JsonParser.parseString("{\"student_id\":\"" + student + "\",\"date\":\"" + date
                + "\",\"clock_status\":" + status + ",\"clock_time\":" + times + "}"));
    }

    @Test
    public void parentSeesTheMonthsRecordsAndPicksDaysAndMonths() throws Exception {
        LocalDate today = LocalDate.now();
        LocalDate before = today.minusMonths(1).withDayOfMonth(5);
        clock("2001", today, 1, "[{\"description\":\"入校\",\"time\":\"08:20\"}]");
        clock("2001", before, 4, "[{\"description\":\"请假\",\"time\":\"全天\"}]");
        View page = tile(classPage("13900000002", false, "姓名：王小明"), "考勤");
        waitFor(() -> screen(page).contains("入校 | 08:20 | 迟到"));

        page.findViewById(R.id.img_clock_left).performClick();
        View day = byText(page.findViewById(R.id.calendar_view), "5");
        waitFor(() -> day.getBackground() instanceof ColorDrawable && ((ColorDrawable) day.getBackground()).getColor() == 0xFF2196F3);
        assertTrue(screen(page).contains(before.getYear() + "年" + before.getMonthValue() + "月"));
        day.performClick();
        waitFor(() -> screen(page).contains("请假 | 全天 | 请假"));
    }
}
