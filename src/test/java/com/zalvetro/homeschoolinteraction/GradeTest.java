/*
 * Robolectric tests of the score page for parents and teachers against the fake server in
 * server.data. tile logs in, taps the card showing the given text, then taps a tile on that class
 * page and returns the page it opened. filter taps 筛选 and picks an exam in the dialog that opens.
 * shown turns a SmartTable's data into one string of column names and JSON rows for exact
 * comparison.
 */
package com.zalvetro.homeschoolinteraction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class GradeTest extends ServerTestBase {

    /** Logs in, taps the card showing that text and, on its class page, the tile with that label. */
    static Activity tile(String phone, boolean teacher, String card, String label) throws Exception {
        Activity main = mainPageAs(phone, teacher);
        View home = main.getWindow().getDecorView();
        waitFor(() -> byText(home, card) != null);
        View row = byText(home, card);
        // Climbs from the card's text to the ancestor with id R.id.layout, the view that takes
        // taps for the whole card.
        while (row.getId() != R.id.layout) {
            row = (View) row.getParent();
        }
        row.performClick();
        Activity classPage = next(main);
        View page = classPage.getWindow().getDecorView();
        waitFor(() -> byText(page, label) != null);
        ((View) byText(page, label).getParent()).performClick();
        return next(classPage);
    }

    /** Taps 筛选 and picks that exam in the dialog. */
    static void filter(Activity page, String exam) {
        byText(page.getWindow().getDecorView(), "筛选").performClick();
        // pick returns null until the exam's text is in the dialog, so the wait covers both the
        // dialog showing and its list filling.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && pick(exam) != null);
        pick(exam).performClick();
    }

    private static View pick(String exam) {
        // Reads whichever dialog was shown last, so it relies on filter's null check having passed
        // first.
        return byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), exam);
    }

    @Test
    public void parentSeesTheLatestExamAndFiltersAnother() throws Exception {
        Activity page = tile("13900000002", false, "姓名：王小明", "成绩");
        View root = page.getWindow().getDecorView();
        waitFor(() -> screen(root).contains("期中考试"));
        // The total 275 is 92 + 88 + 95, and the rank 1 is out of 2 students.
        assertTrue(screen(root), screen(root).contains("期中考试 | 2024-11-12 | 总分： | 275分 | 排名： | 1 | /2名 | "
                + "语文 | 92分 | 1名 | 数学 | 88分 | 2名 | 英语 | 95分 | 1名"));

        filter(page, "第一次月考");
        waitFor(() -> screen(root).contains("第一次月考"));
        // Here the total is 170, from 80 + 90.
        assertTrue(screen(root), screen(root).contains("第一次月考 | 2024-10-08 | 总分： | 170分 | 排名： | 2 | /2名 | "
                + "语文 | 80分 | 2名 | 数学 | 90分 | 1名"));

        // an odd number of subjects leaves the last row's second half empty, with no score from before
        server.data.list("scores").remove(server.data.find("scores", "score", "90"));
        filter(page, "第一次月考");
        waitFor(() -> screen(root).contains("总分： | 80分"));
        // endsWith shows that no earlier maths score is left beside 语文 in the second half of the
        // row.
        assertTrue(screen(root), screen(root).endsWith("语文 | 80分 | 2名 | "));
    }

    @Test
    public void childWithoutScoresShowsTheEmptyView() throws Exception {
        Activity page = tile("13900000002", false, "姓名：王小红", "成绩");
        View root = page.getWindow().getDecorView();
        waitFor(() -> page.findViewById(R.id.con_empty).getVisibility() == View.VISIBLE);
        // With no scores the empty view shows and the score container is gone.
        assertEquals(View.GONE, page.findViewById(R.id.con_score).getVisibility());
        assertTrue(screen(root).contains("暂无成绩"));
    }

    @Test
    public void teacherSeesTheClassTableAndFiltersAnExam() throws Exception {
        Activity page = tile("13900000001", true, "班级：三年级1班", "成绩");
        SmartTable<?> table = page.findViewById(R.id.table);
        waitFor(() -> table.getTableData() != null);
        // The name column is fixed, marked *; rows are ordered by rank, 275 before 262 (85 + 97 +
        // 80).
        assertEquals("[姓名*, 总分, 语文, 数学, 英语, 排名] [{\"姓名\":\"王小明\",\"总分\":275,\"语文\":92,\"数学\":88,\"英语\":95,\"排名\":1},"
                + "{\"姓名\":\"赵小刚\",\"总分\":262,\"语文\":85,\"数学\":97,\"英语\":80,\"排名\":2}]", shown(table.getTableData()));

        filter(page, "第一次月考");
        waitFor(() -> shown(table.getTableData()).contains("170"));
        // This exam has no English column, and 178 (88 + 90) now ranks above 170.
        assertEquals("[姓名*, 总分, 语文, 数学, 排名] [{\"姓名\":\"赵小刚\",\"总分\":178,\"语文\":88,\"数学\":90,\"排名\":1},"
                + "{\"姓名\":\"王小明\",\"总分\":170,\"语文\":80,\"数学\":90,\"排名\":2}]", shown(table.getTableData()));

        // 筛选 tapped, and the page left before the exams come: the late answer builds no dialog
        ActivityController<? extends Activity> again = Robolectric.buildActivity(page.getClass(), page.getIntent()).setup();
        // Lets the new page's first loads finish before 筛选 is tapped.
        settle();
        // Holding the server.data monitor while tapping and destroying keeps any server code that
        // locks the same object from answering until the page is gone.
        synchronized (server.data) {
            byText(again.get().getWindow().getDecorView(), "筛选").performClick();
            again.pause().stop().destroy();
        }
        settle();
    }

    @Test
    public void aStaleLoginIsRefused() throws Exception {
        Activity page = tile("13900000002", false, "姓名：王小明", "成绩");
        waitFor(() -> screen(page.getWindow().getDecorView()).contains("期中考试"));
        server.data.reset(); // the server forgets every token
        // Clears old toasts so the wait below can only match a new one.
        ShadowToast.reset();
        filter(page, "第一次月考");
        waitFor(() -> "数据获取失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The columns (a fixed one marked *) and the rows a table was given. */
    static String shown(TableData<?> data) {
        List<String> columns = new ArrayList<>();
        for (Column column : data.getColumns()) {
            // isFixed marks the frozen column with *, which the expected strings check.
            columns.add(column.getColumnName() + (column.isFixed() ? "*" : ""));
        }
        // Gson writes the rows from getT, so both the values and the column keys are compared.
        return columns + " " + new Gson().toJson(data.getT());
    }
}
