/*
 * Drives the health pages against the test server from login to the shown values. healthPage walks
 * from a class card on the main page to its health tile and checks the three sub-tiles, and open
 * taps one of them and waits until the new page shows a given text. Each test then compares the
 * screen text of the body, vision or step page. Some tests first edit server.data, so the page has
 * to cope with a missing record or pick up a changed one. Steps are checked both as a parent's
 * seven-value chart and as a teacher's per-day list that can be filtered, pulled and reopened.
 */
package com.zalvetro.homeschoolinteraction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

public class HealthTest extends ServerTestBase {

    /** From the main page: the class card of the row, its class page, then the 健康功能 tile. */
    static Activity healthPage(String phone, boolean teacher, int row) throws Exception {
        Activity main = mainPageAs(phone, teacher);
        RecyclerView cards = main.findViewById(R.id.rv_home_class);
        waitFor(() -> cards.getChildCount() > row && screen(cards).contains("学校："));
        cards.getChildAt(row).findViewById(R.id.layout).performClick();
        Activity page = next(main);
        ClassTest.tap(page.getWindow().getDecorView(), "健康功能");
        Activity health = next(page);
        // The whole health page text is asserted here, so any added tile or label breaks every
        // test that goes through this helper.
        assertEquals("返回 | 健康功能 | 身高体重 | 视力信息 | 步数 | ", screen(health.getWindow().getDecorView()));
        return health;
    }

    /**
     * Returns the decor view of the page the tile opened, but only once shows appears on it, so
     * callers assert on loaded data rather than on an empty layout.
     */
    static View open(Activity from, String tile, String shows) throws Exception {
        ClassTest.tap(from.getWindow().getDecorView(), tile);
        View root = next(from).getWindow().getDecorView();
        waitFor(() -> screen(root).contains(shows));
        return root;
    }

    @Test
    public void parentSeesTheChildsHeightAndWeight() throws Exception {
        View body = open(healthPage("13900000002", false, 0), "身高体重", "王小明");
        assertEquals("返回 | 身体信息 | 王小明 | 132 | 28.5 | 5.0 | 健康 | 2024-09-01 | ", screen(body));
    }

    @Test
    public void teacherSeesTheClassVisionMarked() throws Exception {
        View vision = open(healthPage("13900000001", true, 0), "视力信息", "赵小刚");
        assertEquals("返回 | 视力信息 | 王小明 | 5.0 | 4.8 | 正常 | 疑似 | 2024-09-01 | 王小红 | 5.1 | 5.0 | 正常 | 正常 | 2024-09-01 | "
                + "赵小刚 | 4.6 | 4.9 | 疑似 | 疑似 | 2024-09-01 | ", screen(vision));
    }

    @Test
    public void recordsRefusedWhenThereAreNone() throws Exception {
        // The body record for student 2002 is removed before login; the test then opens row 1 and
        // expects only the empty-record toast.
        server.data.list("bodies").remove(server.data.find("bodies", "student_id", "2002"));
        Activity health = healthPage("13900000002", false, 1);
        ClassTest.tap(health.getWindow().getDecorView(), "身高体重");
        // next is still called so the new page is started, even though the check is on a toast
        // rather than on its views.
        next(health);
        waitFor(() -> "暂无记录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void parentSeesTodaysStepsAndTheLastSevenDays() throws Exception {
        View walk = open(healthPage("13900000002", false, 0), "步数", "3560");
        assertEquals("3560", ((TextView) walk.findViewById(R.id.walk_text)).getText().toString());
        LineChart chart = walk.findViewById(R.id.lc_1);
        // The chart is filled after the data arrives, so reading getData before this wait can
        // return null.
        waitFor(() -> chart.getData() != null);
        StringBuilder days = new StringBuilder();
        // Only the first data set is read; each y value is cut to int and joined by spaces in
        // chart order. Its last value, 4210, is also what the teacher list shows for the first
        // child on the day before.
        for (Entry entry : chart.getData().getDataSets().get(0).getValues()) {
            days.append((int) entry.getY()).append(' ');
        }
        assertEquals("3301 4488 2950 6120 3876 5032 4210 ", days.toString());
    }

    @Test
    public void teacherListsEachStudentsStepsForAPickedDay() throws Exception {
        // Both dates come from the clock when the test runs, so the expected rows follow whatever
        // today is.
        String today = LocalDate.now().toString();
        String yesterday = LocalDate.now().minusDays(1).toString();
        Activity health = healthPage("13900000001", true, 0);
        ClassTest.tap(health.getWindow().getDecorView(), "步数");
        Activity page = next(health);
        View list = page.getWindow().getDecorView();
        waitFor(() -> screen(list).contains("赵小刚"));
        assertEquals("王小明 | " + today + " | 步数：3560 | 王小红 | " + today + " | 步数：1280 | 赵小刚 | " + today + " | 步数：0 | ",
                screen(list.findViewById(R.id.recycler_view)));

        ClassTest.tap(list, "筛选");
        Dialog days = ShadowDialog.getLatestDialog();
        RecyclerView dates = days.findViewById(R.id.walklist_dialog_recycler);
        // The filter dialog lists seven dates. Picking child 1 makes the list show the previous
        // day's date, so index 1 is one day back.
        waitFor(() -> dates.getChildCount() == 7);
        dates.getChildAt(1).findViewById(R.id.tv_item).performClick();
        // Picking a date has to close the dialog before the list reloads.
        assertFalse(days.isShowing());
        waitFor(() -> screen(list).contains("步数：4210"));
        assertEquals("王小明 | " + yesterday + " | 步数：4210 | 王小红 | " + yesterday + " | 步数：2100 | 赵小刚 | " + yesterday
                + " | 步数：0 | ", screen(list.findViewById(R.id.recycler_view)));

        // Only the stored steps for daysAgo 1 change. The pull then has to reload the picked day
        // rather than today, which the later check that yesterday is still shown confirms.
        server.data.find("steps", "daysAgo", "1").addProperty("steps", 5000);
        SwipeRefreshLayout refresh = list.findViewById(R.id.pull_refresh_layout);
        pull(refresh);
        waitFor(() -> screen(list).contains("步数：5000"));
        // The spinner has to be stopped once the reload has landed, or the layout stays in its
        // refreshing state.
        assertFalse(refresh.isRefreshing());
        assertTrue(screen(list).contains(yesterday));

        // coming back to the page reloads the day it shows
        server.data.find("steps", "daysAgo", "1").addProperty("steps", 5100);
        // comeBack only resumes the page without any tap, so the new 5100 can only arrive through
        // the page's own resume path.
        comeBack(page);
        waitFor(() -> screen(list).contains("步数：5100"));
        assertTrue(screen(list).contains(yesterday));
    }
}
