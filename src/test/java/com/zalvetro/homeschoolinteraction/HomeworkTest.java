/*
 * Tests homework notices from the parent side and the teacher side against the test server.
 * Parents read a notice, open its picture, download its attachment and mark it done. Teachers send
 * a notice to two classes with pictures and a document, see who has finished, and get refusals for
 * incomplete forms. Documents is a content provider set up under the "documents" authority, so the
 * send page's document picker can be answered with a content Uri that resolves to a real file.
 * Page opening, picture picking, permissions and list reading reuse the LeaveTest helpers, so both
 * suites reach their pages the same way.
 */
package com.zalvetro.homeschoolinteraction;

import static com.zalvetro.homeschoolinteraction.LeaveTest.adapter;
import static com.zalvetro.homeschoolinteraction.LeaveTest.grant;
import static com.zalvetro.homeschoolinteraction.LeaveTest.pick;
import static com.zalvetro.homeschoolinteraction.LeaveTest.text;
import static com.zalvetro.homeschoolinteraction.LeaveTest.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalvetro.homeschoolinteraction.ui.UiUtils;
import com.zalvetro.homeschoolinteraction.ui.cls.HomeworkTeacherDetails;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class HomeworkTest extends ServerTestBase {

    /** A documents app's provider: "primary:Download/plan.pdf" is the files folder's Download/plan.pdf. */
    public static class Documents extends ContentProvider {
        private File file(Uri uri) {
            return new File(getContext().getFilesDir(), uri.getLastPathSegment().replace("primary:", ""));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The projection is ignored, so any query gets this single row with DISPLAY_NAME as
            // its only column.
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{file(uri).getName()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded, so Robolectric.setupContentProvider
            // can hand it out.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void parentSeesTheNoticesAndOpensTheirImageAndAttachment() throws Exception {
        Activity list = tile("13900000002", false, "姓名：王小明", R.id.ll_op5);
        waitFor(() -> text(list).contains("完成数学练习册第12页，周五前交。"));
        // The attachment line shows homework1.txt, and the download test later marks that file's
        // path as down.
        assertTrue(text(list).contains("张老师 | 2024-09-03 17:00:00 | 完成数学练习册第12页，周五前交。 | 附件：homework1.txt"));
        // For a parent the done button is visible and the teacher's result link is invisible; the
        // teacher test below checks the reverse.
        assertEquals("已完成", ((TextView) LeaveTest.row(list, 0).findViewById(R.id.tv_wc)).getText().toString());
        assertEquals(View.VISIBLE, LeaveTest.row(list, 0).findViewById(R.id.tv_wc).getVisibility());
        assertEquals(View.INVISIBLE, LeaveTest.row(list, 0).findViewById(R.id.tv_result).getVisibility());
        LeaveTest.row(list, 0).findViewById(R.id.img_homework1_details).performClick();
        // Tapping the picture opens a dialog that holds the enlarged image view.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.image_show));

        LeaveTest.row(list, 0).findViewById(R.id.tv_wd_jz).performClick();
        // The latest dialog right after the tap is the loading dialog. Holding on to it lets the
        // wait see that exact dialog close.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        // The text is read after the dialog has closed, so it still holds the last progress value,
        // 100%.
        assertTrue(screen(loading.getWindow().getDecorView()).contains("正在加载。。。100%"));
        Intent open = shadowOf(list).getNextStartedActivity();
        // The downloaded file is handed on as ACTION_VIEW with type text/plain. Its data path
        // points at a local file whose UTF-8 bytes must equal the attachment text.
        assertEquals(Intent.ACTION_VIEW + " text/plain", open.getAction() + " " + open.getType());
        assertEquals("数学练习册第12页：第1至8题，周五前完成。",
                new String(Files.readAllBytes(new File(open.getData().getPath()).toPath()), StandardCharsets.UTF_8));
        server.down.add("/homework1.txt"); // a failed download closes the dialog and says so
        LeaveTest.row(list, 0).findViewById(R.id.tv_wd_jz).performClick();
        waitFor(() -> !loading.isShowing());
        assertEquals("数据加载失败", ShadowToast.getTextOfLatestToast());

        // a notice not done yet: 提交完成 marks it done for this child
        server.data.find("homework", "id", "1").getAsJsonObject("states").addProperty("2001", 0);
        // The pull reloads the list so the row is rebound with the state 0 just written.
        LeaveTest.pull(list, R.id.leave_refrseh);
        waitFor(() -> "提交完成".equals(((TextView) LeaveTest.row(list, 0).findViewById(R.id.tv_wc)).getText().toString()));
        LeaveTest.row(list, 0).findViewById(R.id.tv_wc).performClick();
        waitFor(() -> "已完成".equals(((TextView) LeaveTest.row(list, 0).findViewById(R.id.tv_wc)).getText().toString()));
        // Done is stored as "1" under key 2001 in the notice's states object.
        assertEquals("1", server.data.find("homework", "id", "1").getAsJsonObject("states").get("2001").getAsString());
    }

    @Test
    public void teacherSendsANoticeToClassesWithImagesAndADocument() throws Exception {
        // Storage and camera permissions are granted first, so picking pictures and a document
        // does not stop at a permission request.
        grant();
        Activity list = tile("13900000001", true, "班级：三年级1班", R.id.ll_op9);
        waitFor(() -> text(list).contains("完成数学练习册第12页"));
        list.findViewById(R.id.leave_send).performClick();
        Activity send = next(list);
        // The class labels come from the server; waiting for the second one means both choices are
        // on screen before tapping.
        waitFor(() -> byText(send.getWindow().getDecorView(), "四年级1班") != null);
        byText(send.getWindow().getDecorView(), "三年级1班").performClick();
        byText(send.getWindow().getDecorView(), "四年级1班").performClick();
        // Each tapped class is added as a label in tap order.
        assertEquals("三年级1班 | 四年级1班 | ", screen(send.findViewById(R.id.homework_labels)));
        ((EditText) send.findViewById(R.id.edt_leave)).setText("周三带好美术工具。");
        send.findViewById(R.id.img_leave_send4).performClick();
        pick(send, "c.png", "d.png");
        File doc = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Download/plan.pdf");
        doc.getParentFile().mkdirs();
        // The document is written to disk before the picker is answered, because the provider
        // opens it from disk when the page reads the Uri.
        Files.write(doc.toPath(), "%PDF-1.4 plan".getBytes(StandardCharsets.UTF_8));
        Robolectric.setupContentProvider(Documents.class, "documents");
        send.findViewById(R.id.tv_wd).performClick();
        // Answers the page's pending document request with the content Uri. The page then shows
        // the provider's display name, plan.pdf.
        Intent request = shadowOf(send).getNextStartedActivityForResult().intent;
        Uri picked = Uri.parse("content://documents/document/" + Uri.encode("primary:Download/plan.pdf"));
        shadowOf(send).receiveResult(request, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals("plan.pdf", ((TextView) send.findViewById(R.id.tv_wd)).getText().toString());
        send.findViewById(R.id.tv_send_leave).performClick();
        waitFor(send::isFinishing);
        assertEquals("申请已提交", ShadowToast.getTextOfLatestToast());

        JsonObject saved = server.data.find("homework", "text", "周三带好美术工具。");
        // All four values are joined with | into one string: both class ids in tap order, two
        // images, the picked file name and four state entries.
        assertEquals("[\"101\",\"201\"]|2|plan.pdf|4", saved.get("classes") + "|" + saved.getAsJsonArray("images").size()
                + "|" + saved.get("fileName").getAsString() + "|" + saved.getAsJsonObject("states").size());
        comeBack(list);
        // After coming back, the new notice is listed first, with its attachment name.
        waitFor(() -> text(list).startsWith("返回 | 学习通知 | 张老师") && text(list).contains("周三带好美术工具。 | 附件：plan.pdf"));

        Activity parent = tile("13900000002", false, "姓名：王小红", R.id.ll_op5);
        waitFor(() -> text(parent).contains("周三带好美术工具。"));
        // The other child's parent gets exactly two notices, the new one among them.
        assertEquals(2, adapter(parent).getData().size());
    }

    @Test
    public void detailsShowWhoHasDoneTheNotice() throws Exception {
        Activity list = tile("13900000001", true, "班级：三年级1班", R.id.ll_op7);
        waitFor(() -> text(list).contains("完成数学练习册第12页"));
        // Opened as a teacher, the row hides the done button and shows the result link instead.
        assertEquals(View.INVISIBLE, LeaveTest.row(list, 0).findViewById(R.id.tv_wc).getVisibility());
        assertEquals(View.VISIBLE, LeaveTest.row(list, 0).findViewById(R.id.tv_result).getVisibility());
        server.down.add("/homework1.txt"); // a failed download closes the dialog and says so
        LeaveTest.row(list, 0).findViewById(R.id.tv_wd_jz).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        assertEquals("数据加载失败", ShadowToast.getTextOfLatestToast());
        LeaveTest.row(list, 0).findViewById(R.id.tv_result).performClick();
        Activity details = next(list);
        // The details header counts one done and two not done across the three names listed.
        waitFor(() -> text(details).contains("（已完成 1/未完成 2）"));
        assertTrue(text(details).contains("王小明 | 王小红 | 赵小刚"));
        int[] frames = new int[3];
        for (int i = 0; i < 3; i++) {
            View name = byText(details.getWindow().getDecorView(), new String[]{"王小明", "王小红", "赵小刚"}[i]);
            // Each name's frame is identified by the drawable resource its background was created
            // from: green for done, red for not done.
            frames[i] = shadowOf(name.getBackground()).getCreatedFromResId();
        }
        assertEquals(R.drawable.frame_shadow_green, frames[0]);
        assertEquals(R.drawable.frame_red, frames[1]);
        assertEquals(R.drawable.frame_red, frames[2]);
    }

    @Test
    public void noticesWithoutClassTextOrWithTooManyImagesAreRefused() throws Exception {
        grant();
        Activity list = tile("13900000001", true, "班级：三年级1班", R.id.ll_op7);
        list.findViewById(R.id.leave_send).performClick();
        Activity send = next(list);
        waitFor(() -> byText(send.getWindow().getDecorView(), "三年级1班") != null);
        ((EditText) send.findViewById(R.id.edt_leave)).setText("周三带好美术工具。");
        // The class check runs before the text check, so the text is filled in first to reach the
        // class refusal alone.
        send.findViewById(R.id.tv_send_leave).performClick();
        assertEquals("请选择班级", ShadowToast.getTextOfLatestToast());
        byText(send.getWindow().getDecorView(), "三年级1班").performClick();
        ((EditText) send.findViewById(R.id.edt_leave)).setText("");
        send.findViewById(R.id.tv_send_leave).performClick();
        assertEquals("请输入作业内容", ShadowToast.getTextOfLatestToast());
        send.findViewById(R.id.img_leave_send4).performClick();
        // Four pictures exceed the limit of three, so the pick is refused with a toast.
        pick(send, "1.png", "2.png", "3.png", "4.png");
        assertEquals("最多能选择三张！", ShadowToast.getTextOfLatestToast());
        // None of the refused attempts reach the server, so the store still holds its single
        // notice.
        assertEquals(1, server.data.list("homework").size());

        // The details page is opened directly for id 99, which has no notice, and ends with the
        // missing-notice toast.
        UiUtils.showFragmentPage(list, HomeworkTeacherDetails.bundle("99"), HomeworkTeacherDetails.class);
        next(list);
        waitFor(() -> "通知不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
