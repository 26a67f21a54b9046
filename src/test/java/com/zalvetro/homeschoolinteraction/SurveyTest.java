/*
 * Robolectric tests for the survey pages. Teachers publish a template to a class and read the
 * results; parents answer single-choice, multi-choice and text surveys, and bad input is refused.
 * tile logs in and opens a tile on the Mine tab. fillPublishForm then drives the class chooser
 * and, through pickDate, two date-then-time dialog pairs. answer opens one survey from a parent's
 * list, answers it and waits for a toast. Outcomes are checked through toasts, screen text and the
 * fake server's "researches" and "researchAnswers" records.
 */
package com.zalvetro.homeschoolinteraction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zalvetro.homeschoolinteraction.ui.UiUtils;
import com.zalvetro.homeschoolinteraction.ui.cls.SurveyResultDetailsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SurveyTest extends ServerTestBase {

    static View root(Activity page) {
        return page.getWindow().getDecorView();
    }

    /** Taps the shown text's clickable view (or its clickable row), once the text shows. */
    static void tap(Activity page, String text) {
        // Pages fill in after their data loads, so tapping waits until the text exists before
        // delegating to AccountTest.tap.
        waitFor(() -> byText(root(page), text) != null);
        AccountTest.tap(root(page), text);
    }

    /** Logs in, opens the Mine tab and the page its tile opens. */
    static Activity tile(String phone, boolean teacher, String tile) throws Exception {
        Activity main = mainPageAs(phone, teacher);
        tap(main, "我的");
        tap(main, tile);
        return next(main);
    }

    static void pickDate(int year, int month, int day, int hour) {
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so March (3) is passed as 2.
        date.updateDate(year, month - 1, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the date opens a time picker, which has to be waited for before it can be
        // driven.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Minutes are always 0, so hour 18 is stored as 18:00:00, as the endTime assertion
        // expects.
        time.updateTime(hour, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The test waits until the time dialog has closed, so the form has taken the picked time
        // before the next tap.
        waitFor(() -> !time.isShowing());
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Publishes to the first class, from 2030-03-01 08:00 to 2030-03-08 18:00. */
    static void fillPublishForm(Activity details) throws Exception {
        tap(details, "发布问卷");
        tap(details, "点击选择班级");
        // Item 0 is the first class in the chooser; the published survey is expected to get
        // class_id 101.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
        tap(details, "点击选择开始时间");
        pickDate(2030, 3, 1, 8);
        tap(details, "点击选择结束时间");
        pickDate(2030, 3, 8, 18);
    }

    @Test
    public void teacherPublishesATemplateToAClass() throws Exception {
        Activity surveys = tile("13900000001", true, "问卷调查");
        tap(surveys, "兴趣班意向调查");
        Activity details = next(surveys);
        waitFor(() -> screen(root(details)).contains("A：美术 | B：音乐 | C：编程"));
        fillPublishForm(details);
        tap(details, "确认发布");
        waitFor(() -> "发布成功".equals(toast()));
        // A successful publish closes the details page.
        assertTrue(details.isFinishing());

        // Three surveys are seeded, so the new one is given id 4.
        JsonObject published = server.data.find("researches", "id", "4");
        assertEquals("101", published.get("class_id").getAsString());
        assertEquals("2030-03-08 18:00:00", published.get("endTime").getAsString());
        // One answer record is created for each of the three students listed in the results.
        assertEquals(3, server.data.all("researchAnswers", "research_id", "4").size());
        tap(surveys, "我的问卷");
        waitFor(() -> screen(root(surveys)).contains("我的问卷 | 兴趣班意向调查 | " + published.get("dtAddTime").getAsString()));
    }

    @Test
    public void teacherSeesTheResultsAndAStudentsAnswer() throws Exception {
        Activity surveys = tile("13900000001", true, "问卷调查");
        tap(surveys, "我的问卷");
        tap(surveys, "对学校的建议");
        Activity results = next(surveys);
        // Only 赵小刚 has answered, so he is the one student whose answer page opens.
        waitFor(() -> screen(root(results)).contains("（已答 1/未答 2） | 王小明 | 王小红 | 赵小刚 | 问题：您对学校有什么建议？"));
        tap(results, "王小明");
        // Tapping a student who has not answered starts no page.
        assertNull(startedPage(results));
        tap(results, "赵小刚");
        Activity answer = next(results);
        waitFor(() -> screen(root(answer)).contains("赵小刚提交的答案： | 希望多组织户外活动。"));
    }

    /** Opens the child's survey from the parent's list, answers it and submits. */
    static void answer(Activity list, String survey, String... choices) throws Exception {
        // Toasts are reset first, so the wait below reacts only to this submission's toast.
        ShadowToast.reset();
        tap(list, survey);
        Activity details = next(list);
        // The survey title showing on the details page marks its data as loaded.
        waitFor(() -> byText(root(details), survey) != null);
        for (String choice : choices) {
            // Choices containing a full-width colon are option labels to tap; anything else is
            // typed as a text answer.
            if (choice.contains("：")) {
                tap(details, choice);
            } else {
                ((EditText) details.findViewById(R.id.et_answer)).setText(choice);
            }
        }
        tap(details, "提交");
        // Any toast ends the wait, whether it reports success or a refusal.
        waitFor(() -> toast() != null);
    }

    @Test
    public void parentAnswersEachKindAndTheResultsCountIt() throws Exception {
        Activity list = tile("13900000002", false, "问卷调查");
        waitFor(() -> screen(root(list)).contains("王小明 | 王小红 | 课后服务满意度调查"));
        answer(list, "课后服务满意度调查", "A：非常满意", "B：满意");
        answer(list, "兴趣班意向调查", "A：美术", "C：编程");
        answer(list, "对学校的建议", "希望增加阅读课。");
        assertEquals("提交成功", toast());
        // A then B on this single-choice survey keeps only B, stored as "12"; C is stored as "13"
        // in the next test. The multi-choice A and C give "21,23".
        assertEquals("12", server.data.find("researchAnswers", "id", "1").get("textAnswer").getAsString());
        assertEquals("21,23", server.data.find("researchAnswers", "id", "4").get("textAnswer").getAsString());
        // The text answer marks its record as answered.
        assertEquals(1, server.data.find("researchAnswers", "id", "7").get("intState").getAsInt());

        settle();
        // The child is switched to 王小红, and her own answer records are used from then on.
        tap(list, "王小红");
        settle();
        answer(list, "兴趣班意向调查", "B：音乐");
        // Record 5 is 王小红's record for survey 2.
        assertEquals(1, server.data.find("researchAnswers", "id", "5").get("intState").getAsInt());
        UiUtils.showFragmentPage(list, SurveyResultDetailsFragment.bundle("2"), SurveyResultDetailsFragment.class);
        Activity results = next(list);
        // Survey 2 now has two answered students (both children) and one unanswered.
        waitFor(() -> screen(root(results)).contains("（已答 2/未答 1）"));
    }

    @Test
    public void publishRefusesMissingChoicesAndAnEndBeforeTheStart() throws Exception {
        Activity surveys = tile("13900000001", true, "问卷调查");
        tap(surveys, "课后服务满意度调查");
        Activity details = next(surveys);
        tap(details, "发布问卷");
        tap(details, "确认发布");
        // The checks come in order: class, then start time, then end time, then the end must be
        // later than the start.
        assertEquals("选择班级", toast());
        tap(details, "点击选择班级");
        // Item 1 is the second class in the chooser.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        tap(details, "确认发布");
        assertEquals("选择开始时间", toast());
        tap(details, "点击选择开始时间");
        pickDate(2030, 3, 8, 8);
        tap(details, "确认发布");
        assertEquals("选择结束时间", toast());
        tap(details, "点击选择结束时间");
        // The end is picked a week before the start, which gives the ordering refusal.
        pickDate(2030, 3, 1, 8);
        tap(details, "确认发布");
        waitFor(() -> "结束时间必须晚于开始时间".equals(toast()));
        // Every refusal leaves the server with only the three seeded surveys.
        assertEquals(3, server.data.list("researches").size());
    }

    @Test
    public void publishNeedsTheTemplateLoaded() throws Exception {
        // With the template request failing, the form can still be filled in, but publishing is
        // refused with the load-failure toast.
        server.down.add("/SearchResearchTemplateInfo.shtml");
        Activity surveys = tile("13900000001", true, "问卷调查");
        tap(surveys, "兴趣班意向调查");
        Activity details = next(surveys);
        settle();
        fillPublishForm(details);
        tap(details, "确认发布");
        assertEquals("数据加载失败", toast());
        assertEquals(3, server.data.list("researches").size());
    }

    @Test
    public void answerRefusesMissingAnswersAClosedSurveyAndASecondSubmission() throws Exception {
        Activity list = tile("13900000002", false, "问卷调查");
        // With no choices given, each survey kind has its own refusal text.
        answer(list, "课后服务满意度调查");
        assertEquals("未选择答案", toast());
        answer(list, "兴趣班意向调查");
        assertEquals("最少选择一个答案", toast());
        answer(list, "对学校的建议");
        assertEquals("输入答案", toast());

        answer(list, "课后服务满意度调查", "C：不满意");
        answer(list, "课后服务满意度调查", "A：非常满意");
        assertEquals("您已提交过该问卷", toast());
        // The second submission is refused and the first answer, C stored as "13", is kept.
        assertEquals("13", server.data.find("researchAnswers", "id", "1").get("textAnswer").getAsString());
        // Moving survey 3's endTime earlier puts it outside its answer window, so it is refused.
        server.data.find("researches", "id", "3").addProperty("endTime", "2024-09-30 18:00:00");
        answer(list, "对学校的建议", "希望增加阅读课。");
        assertEquals("不在问卷答题时间内", toast());
    }
}
