/*
 * Tests leave requests from both sides and holds the navigation helpers the other suites import.
 * tile signs in, opens the card that shows a given text and taps a tile by id. pick, pickDate,
 * grant and pull answer the gallery, date dialog, permission and pull steps that a page would
 * otherwise wait on, and adapter, row and text read the list page. The tests cover a parent
 * sending a request with photos, paging and refreshing the parent list, a head teacher approving
 * and rejecting, and refused inputs. All data lives in server.data, so tests seed or edit records
 * there and check what the pages saved.
 */
package com.zalvetro.homeschoolinteraction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.ui.SingleFragmentActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;

public class LeaveTest extends ServerTestBase {
    /**
     * These bytes become the content of every picked picture. The send test compares the stored
     * upload against the base64 of these same bytes.
     */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    /** From the main page: taps the card that shows this text, then the class page's tile. */
    static Activity tile(String phone, boolean teacher, String card, int tile) throws Exception {
        // With no cached account, mainPageAs signs in from scratch. When Cache already holds one,
        // a fresh login is run and its result opens SingleFragmentActivity, so a second tile call
        // in the same test can switch user.
        Activity main = Cache.getAccount().isEmpty() ? mainPageAs(phone, teacher)
                : open(SingleFragmentActivity.class, logIn(openLogin(), phone, "123456", teacher));
        waitFor(() -> byText(main.getWindow().getDecorView(), card) != null);
        View row = byText(main.getWindow().getDecorView(), card);
        // The card text sits in a nested view, so its parents are climbed until the one with id
        // layout, which is the clickable card; the card must have such an ancestor.
        while (row.getId() != R.id.layout) {
            row = (View) row.getParent();
        }
        row.performClick();
        Activity page = next(main);
        // The class page shows a loading dialog while its details come in; tapping a tile before
        // the dialog closes could act on an empty page.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()); // the class's details are in
        page.findViewById(tile).performClick();
        return next(page);
    }

    /** Picks pictures in the gallery the page opened (files made here). */
    static void pick(Activity page, String... names) throws Exception {
        // Each name becomes a file in the cache folder filled with PNG, so a name used twice is
        // overwritten rather than duplicated.
        ArrayList<String> paths = new ArrayList<>();
        for (String name : names) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            Files.write(file.toPath(), PNG);
            paths.add(file.getPath());
        }
        // Answers the page's most recent startActivityForResult, so the page must have opened its
        // gallery just before. The paths go back in the "paths" string-list extra.
        Intent request = shadowOf(page).getNextStartedActivityForResult().intent;
        shadowOf(page).receiveResult(request, Activity.RESULT_OK, new Intent().putStringArrayListExtra("paths", paths));
    }

    static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /**
     * The dialog takes a zero-based month, hence getMonthValue minus 1: a date in October (10) is
     * set as 9. Idling the main looper runs the date callback before the caller reads the field or
     * submits.
     */
    static void pickDate(Activity page, int field, LocalDate date) {
        page.findViewById(field).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void pull(Activity page, int layout) throws Exception {
        // Reads the refresh listener from SwipeRefreshLayout's private mListener field and calls
        // it directly, which starts a reload as a pull would without a touch gesture. It depends
        // on that field name existing in the support library.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(page.findViewById(layout))).onRefresh();
    }

    static BaseQuickAdapter<?, ?> adapter(Activity page) {
        // Leave and homework lists share the rc_leave_list id, so adapter and row serve both
        // suites.
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.rc_leave_list)).getAdapter();
    }

    static View row(Activity page, int index) {
        // getChildAt counts only the views attached now, so index 0 is the first visible row,
        // which is not always the first item.
        return ((RecyclerView) page.findViewById(R.id.rc_leave_list)).getChildAt(index);
    }

    static String text(Activity page) {
        return screen(page.getWindow().getDecorView());
    }

    @Test
    public void parentAsksLeaveWithPhotosAndSeesItInTheList() throws Exception {
        grant();
        Activity list = tile("13900000002", false, "姓名：王小明", R.id.ll_op7);
        waitFor(() -> text(list).contains("请假原因：发烧，在家休息"));
        assertEquals(1, adapter(list).getData().size()); // 王小红's request is on her own page
        list.findViewById(R.id.leave_send).performClick();
        Activity send = next(list);
        LocalDate today = LocalDate.now();
        // Only the end date is picked; the start stays today, as the saved record later shows.
        pickDate(send, R.id.tv_time_end, today.plusDays(1));
        ((EditText) send.findViewById(R.id.edt_leave)).setText("去医院复查");
        send.findViewById(R.id.img_leave_send4).performClick();
        pick(send, "a.png", "b.png");
        send.findViewById(R.id.tv_send_leave).performClick();
        waitFor(send::isFinishing);
        assertEquals("申请已提交", ShadowToast.getTextOfLatestToast());

        JsonObject saved = server.data.find("leaves", "reason", "去医院复查");
        assertEquals("2001", saved.get("student_id").getAsString());
        assertEquals(today + "|" + today.plusDays(1), saved.get("start").getAsString() + "|" + saved.get("end").getAsString());
        assertEquals(2, saved.getAsJsonArray("images").size());
        String photo = saved.getAsJsonArray("images").get(1).getAsString();
        // Index 4 of the stored image path split on "/" is used as the upload id. That upload's
        // data must equal PNG encoded in base64.
        assertEquals(Base64.getEncoder().encodeToString(PNG), server.data.find("uploads", "id", photo.split("/")[4]).get("data").getAsString());
        comeBack(list);
        waitFor(() -> text(list).contains("请假原因：去医院复查"));
        // The new request is listed above the older one.
        assertTrue(text(list).indexOf("去医院复查") < text(list).indexOf("发烧"));
        assertTrue(text(list).contains(today + " 至 " + today.plusDays(1) + " | 请假原因：去医院复查 | 审批结果：待审批"));
    }

    @Test
    public void parentListPagesAndRefreshes() throws Exception {
        // Adds 21 copies of record 1 with ids 10 through 30, where a higher id gets a later time,
        // and gives id 30 no images. Together with record 1 the child then has 22 requests.
        for (int i = 10; i < 31; i++) {
            JsonObject leave = server.data.find("leaves", "id", "1").deepCopy();
            leave.addProperty("id", i);
            leave.addProperty("reason", "病假" + i);
            leave.addProperty("time", "2024-10-" + i + " 08:00:00");
            leave.add("images", i == 30 ? new JsonArray() : leave.get("images"));
            server.data.list("leaves").add(leave);
        }
        Activity list = tile("13900000002", false, "姓名：王小明", R.id.ll_op7);
        RecyclerView rows = list.findViewById(R.id.rc_leave_list);
        BaseQuickAdapter<?, ?> adapter = adapter(list);
        // Pages come 10 at a time: the first holds 10, scrolling to the end loads 20, and the
        // third page adds the last 2 for 22.
        waitFor(() -> adapter.getData().size() == 10);
        assertTrue(text(list).startsWith("返回 | 请假 | 王芳 | 2024-10-30 08:00:00"));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.img_leave1).getVisibility()); // no photos
        rows.scrollToPosition(adapter.getItemCount() - 1);
        waitFor(() -> adapter.getData().size() == 20);
        server.down.add("/Jz/SearchQj.shtml"); // the third page fails once, then comes on a tap
        rows.scrollToPosition(adapter.getItemCount() - 1);
        waitFor(() -> byText(list.getWindow().getDecorView(), "加载失败，点击重试") != null);
        // Clearing down before tapping retry lets the same third page load.
        server.down.clear();
        byText(list.getWindow().getDecorView(), "加载失败，点击重试").performClick();
        waitFor(() -> adapter.getData().size() == 22);

        // The copy of id 20 gets the newest time, so it sorts to the top. The pull resets the list
        // to a single page of 10.
        JsonObject leave = server.data.find("leaves", "id", "20").deepCopy();
        leave.addProperty("id", 31);
        leave.addProperty("reason", "新的病假");
        leave.addProperty("time", "2024-11-01 08:00:00");
        server.data.list("leaves").add(leave);
        pull(list, R.id.leave_refrseh);
        waitFor(() -> adapter.getData().size() == 10);
        rows.scrollToPosition(0);
        waitFor(() -> text(list).contains("请假原因：新的病假"));
        rows.scrollToPosition(adapter.getItemCount() - 1); // pages come again after the pull
        waitFor(() -> adapter.getData().size() == 20);
        comeBack(list);
        // settle lets pending loads finish before the count is read; 23 is every record once,
        // including the one just added.
        settle();
        assertTrue(adapter.getData().size() <= 23); // the page shown last is not added again
    }

    @Test
    public void headTeacherApprovesAndRejectsAndTheParentSeesTheAnswer() throws Exception {
        Activity list = tile("13900000001", true, "班级：三年级1班", R.id.ll_op3);
        waitFor(() -> text(list).contains("请假理由：发烧，在家休息"));
        assertTrue(text(list).contains("王小明 | 2024-09-04 20:10:00 | 年级：三年级 | 班级：1班"));
        // Tapping a row's photo opens the image dialog.
        row(list, 0).findViewById(R.id.img_leave1).performClick();
        assertNotNull(((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.image_show)));

        // Approving row 1 writes teacherReply "1" to record 3 on the server.
        row(list, 1).findViewById(R.id.tv_approval).performClick();
        waitFor(() -> "1".equals(server.data.find("leaves", "id", "3").get("teacherReply").getAsString()));
        waitFor(() -> screen(row(list, 1)).contains("审批结果：批准"));

        // Reject opens a reason box in the row and turns the top button into the submit button.
        row(list, 0).findViewById(R.id.tv_reject).performClick();
        assertEquals("驳回", ((TextView) list.findViewById(R.id.leave_send)).getText().toString());
        ((EditText) row(list, 0).findViewById(R.id.edt_reject)).setText("请补交医院证明");
        RecyclerView rows = list.findViewById(R.id.rc_leave_list);
        // Scrolling away detaches row 0. The first tap on the top button brings the row back and
        // the second submits, so the typed reason has to survive the row being rebound.
        rows.scrollBy(0, 2000);
        waitFor(() -> adapter(list).getViewByPosition(0, R.id.edt_reject) == null); // scrolled away
        list.findViewById(R.id.leave_send).performClick(); // brings the row back
        waitFor(() -> adapter(list).getViewByPosition(0, R.id.edt_reject) != null);
        list.findViewById(R.id.leave_send).performClick();
        waitFor(() -> screen(row(list, 0)).contains("未批准，拒绝理由：请补交医院证明"));
        JsonObject rejected = server.data.find("leaves", "id", "1");
        // A sent rejection stores replyCode 1, teacherReply 2 and the reason. A refused one leaves
        // replyCode at 2, as the last test checks.
        assertEquals("1|2|请补交医院证明", rejected.get("replyCode").getAsString() + "|"
                + rejected.get("teacherReply").getAsString() + "|" + rejected.get("reply").getAsString());

        Activity parent = tile("13900000002", false, "姓名：王小明", R.id.ll_op7);
        waitFor(() -> text(parent).contains("审批结果：未批准，拒绝理由：请补交医院证明"));
    }

    @Test
    public void wrongRequestsAndAnswersAreRefused() throws Exception {
        grant();
        Activity list = tile("13900000002", false, "姓名：王小明", R.id.ll_op7);
        list.findViewById(R.id.leave_send).performClick();
        Activity send = next(list);
        // An end date before the start date (today) is the first thing refused.
        pickDate(send, R.id.tv_time_end, LocalDate.now().minusDays(1));
        send.findViewById(R.id.tv_send_leave).performClick();
        assertEquals("结束时间不能早于开始时间", ShadowToast.getTextOfLatestToast());
        pickDate(send, R.id.tv_time_end, LocalDate.now());
        send.findViewById(R.id.tv_send_leave).performClick();
        assertEquals("请输入请假理由", ShadowToast.getTextOfLatestToast());
        ((EditText) send.findViewById(R.id.edt_leave)).setText("发烧");
        send.findViewById(R.id.tv_send_leave).performClick();
        assertEquals("请选择请假图片", ShadowToast.getTextOfLatestToast());
        // None of the three refused attempts reach the server, so four records remain.
        assertEquals(4, server.data.list("leaves").size());

        // 张老师 teaches 四年级1班 but is not its head teacher: no answer buttons there
        server.data.find("leaves", "id", "4").add("images", new JsonArray());
        Activity other = tile("13900000001", true, "班级：四年级1班", R.id.ll_op3);
        waitFor(() -> text(other).contains("孙小丽"));
        assertEquals(View.GONE, row(other, 0).findViewById(R.id.img_leave1).getVisibility()); // no photos
        assertTrue(text(other).contains("审批结果：待审批"));
        assertEquals(View.GONE, row(other, 0).findViewById(R.id.llt_no_replay).getVisibility());

        Activity own = tile("13900000001", true, "班级：三年级1班", R.id.ll_op3);
        waitFor(() -> text(own).contains("发烧，在家休息"));
        row(own, 0).findViewById(R.id.tv_reject).performClick();
        own.findViewById(R.id.leave_send).performClick();
        // An empty reason is refused, and record 1 keeps replyCode 2.
        assertEquals("请输入驳回理由", ShadowToast.getTextOfLatestToast());
        assertEquals("2", server.data.find("leaves", "id", "1").get("replyCode").getAsString());
    }
}
