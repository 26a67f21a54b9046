/*
 * Robolectric tests of the home page's class cards, the fees dialog, the avatar picker and the
 * class and temperature pages, run against the fake server that ServerTestBase exposes as
 * server.data. Each test logs in with mainPageAs, whose second argument is true for the teacher
 * logins and false for parents, then polls with waitFor until the replies have filled the views.
 * Tests then edit records in server.data and pull a SwipeRefreshLayout to check that the page
 * reads them again. The static helpers find a card by its position in rv_home_class, so row 0 is
 * the first child view laid out in that list.
 */
package com.zalvetro.homeschoolinteraction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.zalvetro.homeschoolinteraction.http.result.LoginResult;
import com.zalvetro.homeschoolinteraction.ui.UiUtils;
import com.zalvetro.homeschoolinteraction.ui.cls.ClassInfoFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.RechargeFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.WalkFragment;
import com.zalvetro.homeschoolinteraction.ui.home.HomeClassFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

// a tall screen shows a whole class page; avatars are real pictures
@Config(qualifiers = "h1500dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClassTest extends ServerTestBase {

    /** Taps the shown text as a finger would: the nearest view that takes taps gets it. */
    static void tap(View root, String text) {
        View view = byText(root, text);
        // Climbs from the view showing the text through its parents until one has a click
        // listener, so a tap on a label inside a card reaches whatever listener wraps it.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    static View row(Activity main, int row) {
        // getChildAt counts only child views currently attached, and gives null past the last one.
        return ((RecyclerView) main.findViewById(R.id.rv_home_class)).getChildAt(row);
    }

    static String card(Activity main, int row) {
        // A row that does not exist yet reads as "", so waitFor conditions can poll before the
        // list has any rows.
        return row(main, row) == null ? "" : screen(row(main, row));
    }

    /** The colour in the middle of a card's avatar. */
    static int avatar(Activity main, int row) {
        Drawable drawable = ((ImageView) row(main, row).findViewById(R.id.img_home_class_head)).getDrawable();
        // A drawable that is not a BitmapDrawable, such as a placeholder, yields no bitmap.
        Bitmap bitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
        // With no bitmap the result is 0, which never equals Color.RED, so a waitFor on the red
        // colour keeps polling; on a 64x64 picture the sample is pixel (32, 32).
        return bitmap == null ? 0 : bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /**
     * The full text of each card with its fields joined by " | " and a trailing separator;
     * parentWithCards compares with equals, so any extra or missing field fails the wait.
     */
    static final String FIRST_CARD = "姓名：王小明 | 年级：三年级 | 班级：1班 | 班主任：张老师 | 学校：阳光实验小学 | 85% | 设备状态：在线 | "
            + "36.5℃ | 3560步 | 班级详情 | ";
    static final String SECOND_CARD = "姓名：王小红 | 年级：三年级 | 班级：1班 | 班主任：张老师 | 学校：阳光实验小学 | 42% | 设备状态：关机 | "
            + "36.8℃ | 1280步 | 班级详情 | ";

    /** The parent's main page, once each card has every value its replies bring (they come in any order). */
    static Activity parentWithCards() {
        Activity main = mainPageAs("13900000002", false);
        waitFor(() -> card(main, 0).equals(FIRST_CARD) && card(main, 1).equals(SECOND_CARD));
        return main;
    }

    /** The page an activity started last, and the child it was opened for. */
    static String opened(Activity from) {
        // getNextStartedActivity takes the intent off the queue, so each call reads the next page
        // started; the page is expected to carry "fragment_name" and a "fragment_arguments" bundle
        // holding the ClassInfo.
        Intent page = shadowOf(from).getNextStartedActivity();
        // Result is the fragment class name, one space, then the child's user name, which is the
        // form the card-tap assertions compare against.
        return page.getStringExtra("fragment_name") + " " + ((LoginResult.ClassInfo) page
                .getBundleExtra("fragment_arguments").getSerializable("LoginResult.ClassInfo")).getUser_name();
    }

    static Dialog feesDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a showing dialog that contains tv_tz, the fee text, counts, so other dialogs open
        // at the time are ignored; null lets waitFor keep polling.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tv_tz) != null ? dialog : null;
    }

    static void owesFee(String userId, String text) {
        // The fee is stored unpaid for that user id; text is spliced into the single-quoted JSON
        // unescaped, so it must not contain a quote.
        server.data.list("fees").add(JsonParser.parseString("{'user_id': '" + userId + "', 'jfContent': '" + text + "', 'paid': false}"));
    }

    @Test
    public void parentCardsShowEachChildAndKeepItAfterARefresh() throws Exception {
        Activity main = parentWithCards();

        // One change per card, steps on the first device and battery on the second, so the wait
        // below proves that each card was refreshed on its own.
        server.data.list("devices").get(0).getAsJsonObject().addProperty("steps", 4000);
        server.data.list("devices").get(1).getAsJsonObject().addProperty("battery", 40);
        SwipeRefreshLayout refresh = main.findViewById(R.id.refresh_class);
        pull(refresh);
        waitFor(() -> card(main, 0).contains("4000步") && card(main, 1).contains("40%") && !refresh.isRefreshing());
        // Fields the server did not change keep their earlier values after the refresh.
        assertTrue(card(main, 0).contains("85% | 设备状态：在线"));
        assertTrue(card(main, 1).contains("1280步"));

        // Student 2003 now belongs to user "2", the same id owesFee uses for this parent, so the
        // next refresh must add a third card at row 2.
        server.data.find("students", "id", "2003").addProperty("parent_id", "2"); // a third child, bound after login
        server.data.find("students", "id", "2003").addProperty("imei", "860000000000003");
        pull(refresh);
        waitFor(() -> card(main, 2).contains("学校：阳光实验小学"));
    }

    @Test
    public void feesDueShowInADialogThatOpensRecharge() {
        owesFee("2", "本学期设备服务费120元未缴");
        Activity main = mainPageAs("13900000002", false);
        // No tap is needed: the unpaid fee alone makes the dialog show after login.
        waitFor(() -> feesDialog() != null);
        Dialog dialog = feesDialog();
        assertEquals("本学期设备服务费120元未缴", ((TextView) dialog.findViewById(R.id.tv_tz)).getText().toString());
        dialog.findViewById(R.id.tv_jf).performClick();
        // tv_jf starts the recharge page.
        assertEquals(RechargeFragment.class.getName(), startedPage(main));
        // The dialog is still reachable after that page started, and tv_qx closes it.
        dialog.findViewById(R.id.tv_qx).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rechargeFromTheFeesDialogNeedsAChild() {
        // A parent account with no students bound to it, to check that paying is refused.
        server.data.list("users").add(JsonParser.parseString("{'id': '9', 'type': 2, 'phone': '13900000009', 'password': '123456', "
                + "'name': '', 'jifen': 0, 'isPay': 0}"));
        owesFee("9", "设备服务费未缴");
        Activity main = mainPageAs("13900000009", false);
        waitFor(() -> feesDialog() != null);
        feesDialog().findViewById(R.id.tv_jf).performClick();
        // Without a child the pay button only toasts, so startedPage finds nothing started.
        assertEquals("请先绑定学生及设备", ShadowToast.getTextOfLatestToast());
        assertNull(startedPage(main));
    }

    @Test
    public void parentPicksAnAvatarAndTheCardShowsIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = parentWithCards();
        row(main, 0).findViewById(R.id.img_home_class_head).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        // A 64x64 opaque red PNG in a temp file stands in for the chosen picture, so the centre
        // pixel read by avatar is exactly Color.RED.
        File file = File.createTempFile("avatar", ".png");
        Bitmap red = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        red.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(file));
        // The picker result carries the choice as an ArrayList under "paths", here holding one
        // path.
        Intent picked = new Intent().putStringArrayListExtra("paths", new ArrayList<>(Arrays.asList(file.getPath())));
        // receiveResult delivers that intent to the page as if the picker returned RESULT_OK.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        waitFor(() -> "头像已保存".equals(ShadowToast.getTextOfLatestToast()));
        String img = server.data.find("students", "id", "2001").get("img").getAsString();
        // The server keeps a path ending in the temp file's name for the first child.
        assertTrue(img.endsWith("/" + file.getName()));
        waitFor(() -> avatar(main, 0) == Color.RED);
        // Only the card whose avatar was tapped changes.
        assertNotEquals(Color.RED, avatar(main, 1));

        SwipeRefreshLayout refresh = main.findViewById(R.id.refresh_class);
        pull(refresh);
        waitFor(() -> !refresh.isRefreshing());
        // A refresh keeps the new avatar rather than restoring an old one.
        assertEquals(Color.RED, avatar(main, 0));
        assertNotEquals(Color.RED, avatar(main, 1));
        // Giving the second child the same stored path must turn its card red on the next refresh.
        server.data.find("students", "id", "2002").addProperty("img", img); // the other child's new picture
        pull(refresh);
        waitFor(() -> avatar(main, 1) == Color.RED);
    }

    @Test
    public void cardTapsOpenTheClassPageTemperaturesAndSteps() throws Exception {
        Activity main = parentWithCards();
        tap(row(main, 1), "姓名：王小红");
        // The name label and the class-details label both open the class page for that row's
        // child.
        assertEquals(ClassInfoFragment.class.getName() + " 王小红", opened(main));
        tap(row(main, 1), "班级详情");
        assertEquals(ClassInfoFragment.class.getName() + " 王小红", opened(main));
        tap(row(main, 0), "3560步");
        assertEquals(WalkFragment.class.getName(), startedPage(main));

        tap(row(main, 0), "36.5℃");
        // The temperature tap starts another page, whose window is read directly.
        View temperatures = next(main).getWindow().getDecorView();
        waitFor(() -> screen(temperatures).contains("37.6℃"));
        assertTrue(screen(temperatures).contains("36.5℃ | 2024-09-03 08:00:00 | 37.6℃ | 2024-09-02 08:00:00"));
        // Per the expected text, the 37.6℃ reading is drawn in red and the 36.5℃ reading in black.
        assertEquals(Color.RED, ((TextView) byText(temperatures, "37.6℃")).getCurrentTextColor());
        assertEquals(Color.BLACK, ((TextView) byText(temperatures, "36.5℃")).getCurrentTextColor());
        // Only readings of the tapped child are listed; the second child's temperature is absent.
        assertFalse(screen(temperatures).contains("36.8℃"));
    }

    @Test
    public void parentClassPageShowsHeaderTilesAndTeachersAndRefreshes() throws Exception {
        Activity main = parentWithCards();
        tap(row(main, 0), "姓名：王小明");
        Activity page = next(main);
        View root = page.getWindow().getDecorView();
        waitFor(() -> screen(root).contains("张老师"));
        // The whole page text is compared, so a tile added, removed or reordered fails this line.
        assertEquals("返回 | 班级详情 | 阳光实验小学 | 年级：三年级 | 班级：1班 | 学生：王小明 | 考勤 | 定位 | 班级风采 | 校园风采 | "
                + "学习通知 | 成绩 | 请假 | 健康功能 | 闹钟 | 上课模式 | 教师 | 张老师 | ", screen(root));

        // Teacher "3" is added to class 101 on the server; after the refresh the page must list a
        // second teacher.
        server.data.find("classes", "id", "101").getAsJsonArray("teachers").add(new JsonPrimitive("3"));
        SwipeRefreshLayout refresh = page.findViewById(R.id.pull_refresh_layout);
        pull(refresh);
        waitFor(() -> screen(root).endsWith("教师 | 张老师 | 李老师 | ") && !refresh.isRefreshing());
        server.data.find("classes", "id", "101").addProperty("id", "199"); // the next refresh answers 班级不存在
        pull(refresh);
        // The page shows the server's message after the prefix 请求失败.
        waitFor(() -> "请求失败班级不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The spinner stops even though the request failed.
        assertFalse(refresh.isRefreshing());
        // Restoring id 101 keeps later requests in this test working.
        server.data.find("classes", "id", "199").addProperty("id", "101");

        // The class header opens a page that lists only the tapped child's body measures.
        page.findViewById(R.id.ll_class_head).performClick();
        View body = next(page).getWindow().getDecorView();
        waitFor(() -> screen(body).contains("王小明"));
        assertTrue(screen(body).contains("王小明 | 132 | 28.5 | 5.0 | 健康 | 2024-09-01"));
        assertFalse(screen(body).contains("王小红"));
    }

    @Test
    public void teacherCardsShowEachClassAndItsPageTheHeadTeacherCountAndTiles() throws Exception {
        Activity main = mainPageAs("13900000001", true);
        // Teacher cards show the class name and a head count instead of a child's fields.
        waitFor(() -> card(main, 0).equals("学校：阳光实验小学 | 年级：三年级 | 班级：三年级1班 | 班主任：张老师 | 人数：3 | ")
                && card(main, 1).equals("学校：阳光实验小学 | 年级：四年级 | 班级：四年级1班 | 班主任：李老师 | 人数：1 | "));
        tap(row(main, 1), "班级：四年级1班");
        Activity page = next(main);
        View root = page.getWindow().getDecorView();
        waitFor(() -> screen(root).contains("张老师"));
        // Per the expected text, this page lists the class's head teacher first, then the other
        // teacher.
        assertEquals("返回 | 班级详情 | 学校：阳光实验小学 | 年级：四年级 | 班级：四年级1班 | 班主任：李老师 | 人数：1 | 上课模式 | "
                + "学生状态 | 请假 | 考勤 | 健康功能 | 成绩 | 学习通知 | 问答 | 教师 | 李老师 | 张老师 | ", screen(root));
        root.findViewById(R.id.ll_class_head).performClick();
        View body = next(page).getWindow().getDecorView();
        waitFor(() -> screen(body).contains("孙小丽 | 140 | 33.0 | 5.1 | 健康 | 2024-09-01"));
    }

    @Test
    public void oldClassListShowsTheBannerAndOpensAClass() throws Exception {
        Activity main = mainPageAs("13900000001", true);
        // Opens the older class-list page through UiUtils rather than through a card.
        UiUtils.showFragmentPage(main, HomeClassFragment.class);
        Activity list = next(main);
        ViewPager banner = list.findViewById(R.id.home_banner);
        waitFor(() -> banner.getAdapter() != null);
        // The banner has one page per banner record on the server.
        assertEquals(server.data.list("banners").size(), banner.getAdapter().getCount());
        // Advances the main looper clock by half a second so that delayed main-thread work runs
        // before the rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertEquals("四年级1班 | 班级号：BJ201 | 人数：1 | ", screen(rows.getChildAt(1)));
        rows.getChildAt(1).performClick();
        // Per the expected text, a class opened from this list shows an empty school field.
        assertTrue(screen(next(list).getWindow().getDecorView())
                .contains("学校： | 年级：四年级 | 班级：四年级1班 | 班主任：李老师 | 人数：1 | "));
    }
}
