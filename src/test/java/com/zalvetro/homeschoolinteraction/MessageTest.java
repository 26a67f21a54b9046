/*
 * Robolectric tests of the message lists against the server's `messages` data. The tests change
 * that data, then check the screen after refreshes, paging, reads and deletions, mostly from the
 * parent account's main page. `messageTab` opens that page on the message tab. `addMessage` clones
 * a message for the same user, while `pullDown` and `pullUp` trigger a reload and the next page.
 * `tick` marks rows in edit mode, and `page` narrows text checks to the tab's own page. The same
 * data also drives the older message page and the teacher's survey table.
 */
package com.zalvetro.homeschoolinteraction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.ui.UiUtils;
import com.zalvetro.homeschoolinteraction.ui.home.HomeMessageFragment;
import com.zalvetro.homeschoolinteraction.ui.home.HomeMessageFragmentNew;
import com.zalvetro.homeschoolinteraction.ui.home.MessageTableFragment;
import com.zalvetro.ui.view.tab.CustomTabItemLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

public class MessageTest extends ServerTestBase {

    /** The parent's main page on the message tab, its messages shown. */
    private static Activity messageTab() {
        Activity main = mainPageAs("13900000002", false);
        View root = main.getWindow().getDecorView();
        byText(root, "消息").performClick();
        // This text belongs to message 5, which the main message test opens as a thread, so its
        // presence shows the list has loaded.
        waitFor(() -> screen(root).contains("张老师回答了您的问题。"));
        settle();
        return main;
    }

    /** The tab page (title bar and list) that holds the message list. */
    private static View page(Activity main) {
        View view = main.findViewById(R.id.refresh_message);
        // Climbs from the list to the view whose parent is the pager, which is the tab's page. If
        // no pager is an ancestor, the walk leaves the view tree and fails.
        while (!(view.getParent() instanceof ViewPager)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static JsonObject message(long id) {
        // Ids are matched as strings. The result is null once the message has been removed, which
        // the deletion tests wait for.
        return server.data.find("messages", "id", String.valueOf(id));
    }

    private static void addMessage(long id, String content) {
        // The copy keeps message 1's other fields, such as its owner and read flag, so the new
        // message appears in the same parent's list. Using `deepCopy` leaves message 1 itself
        // unchanged.
        JsonObject message = message(1).deepCopy();
        message.addProperty("id", id);
        message.addProperty("content", content);
        server.data.list("messages").add(message);
    }

    /**
     * A pull down ends in SwipeRefreshLayout's listener once its spinner animation has been drawn;
     * nothing is drawn here, so the listener is called as the animation's end would.
     */
    private static void pullDown(View layout) throws Exception {
        // `mListener` is SwipeRefreshLayout's private field holding the listener the screen
        // registered, so this code depends on that field name.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    private static void pullUp(View view) {
        // The drag runs upward from y 700 to y 100 in ten moves of 60 px each, 10 ms apart. Move i
        // is at 700 − 60·i, so move 10 reaches 100, and the release comes at 120 ms.
        float fromY = 700, toY = 100;
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, MotionEvent.ACTION_MOVE, 100, fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 120, MotionEvent.ACTION_UP, 100, toY, 0));
        // Runs the main-looper tasks the gesture posted, including delayed ones, for up to one
        // simulated second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static int style(View root, String text) {
        // Unread rows are drawn bold and read rows normal, so the style stands for the read state.
        return ((TextView) byText(root, text)).getTypeface().getStyle();
    }

    private static void tick(View row) {
        // Lets the switch to edit mode reach the row before its tick box is required to be
        // visible.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, row.findViewById(R.id.msg_del).getVisibility());
        row.findViewById(R.id.msg_del).performClick();
    }

    @Test
    public void messageTabListsReloadsAndOpensMessagesByType() throws Exception {
        Activity main = messageTab();
        View root = main.getWindow().getDecorView();
        assertEquals(Typeface.BOLD, style(root, "本周五下午召开家长会，请准时参加。"));
        assertEquals(Typeface.NORMAL, style(root, "欢迎使用家校互动。"));

        View list = root.findViewById(R.id.refresh_message);
        // The server now holds a message the screen has not loaded; only a reload can bring it in.
        addMessage(6, "下拉后的新消息。");
        pullDown(list);
        waitFor(() -> screen(root).contains("下拉后的新消息。"));
        // With the parent's four original messages, id 6 and these six, the user has 11 messages.
        // A reload therefore fills one 10-row page and leaves one message for page 2.
        for (long id = 7; id <= 12; id++) {
            addMessage(id, "新消息" + id + "。");
        }
        pullDown(list); // 10 a page: the oldest goes to page 2
        RecyclerView rows = root.findViewById(R.id.rv_home_message);
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        // Scrolling to the last row puts the list at its end, so the upward drag that follows
        // loads the next page.
        rows.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        pullUp(list);
        waitFor(() -> rows.getAdapter().getItemCount() == 11);
        rows.scrollToPosition(10);
        shadowOf(Looper.getMainLooper()).idle();
        // `screen` ends every text with " | ", so this checks that the welcome message, the
        // oldest, is the last row after paging.
        assertTrue(screen(rows).endsWith("欢迎使用家校互动。 | "));
        rows.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();

        row(root, "本周五下午召开家长会，请准时参加。").performClick();
        // Opening an unread message marks it read on the server (`blRead` 1) and redraws its row
        // in normal style.
        waitFor(() -> style(root, "本周五下午召开家长会，请准时参加。") == Typeface.NORMAL);
        assertEquals(1, message(1).get("blRead").getAsInt());
        View detail = next(main).getWindow().getDecorView();
        assertTrue(screen(detail).contains("消息详情 | 2024-09-02 08:30:00 | 本周五下午召开家长会，请准时参加。"));

        row(root, "张老师回答了您的问题。").performClick();
        // Opening the question message starts its thread page asynchronously, so the test waits
        // for the started activity.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(1, message(5).get("blRead").getAsInt());
        View thread = next(main).getWindow().getDecorView();
        waitFor(() -> screen(thread).contains("详情 | 王芳 | 2024-09-04 08:00:00 | 王小明最近数学作业有些吃力，有什么建议吗？"));
        assertTrue(screen(thread).contains("张老师 | 置顶 | 2024-09-04 18:00:00 | 每天练习十道口算题，有问题随时问我。"));
    }

    @Test
    public void editTicksMessagesAndDeleteRemovesThem() {
        View root = page(messageTab());
        byText(root, "编辑").performClick();
        tick(row(root, "王小明今日已到校。"));
        tick(row(root, "欢迎使用家校互动。"));
        // Ticking alone deletes nothing: all four of the parent's messages are still on the server
        // until delete is pressed.
        assertEquals(4, server.data.all("messages", "user_id", "2").size());
        byText(root, "删除").performClick();
        waitFor(() -> message(2) == null && message(3) == null);
        waitFor(() -> !screen(root).contains("王小明今日已到校。"));
        assertFalse(screen(root).contains("欢迎使用家校互动。"));
        // After the deletion the page leaves edit mode, so the edit label shows again.
        assertTrue(screen(root).contains("编辑"));
    }

    /** The main page's tab item with this title. */
    private static CustomTabItemLayout tab(View view, String title) {
        // A tab matches when its text ends with the title, which lets a badge count come before
        // it, as in "3 | 消息 | ". The search is depth-first and returns the first match, or null.
        if (view instanceof CustomTabItemLayout && screen(view).endsWith(title + " | ")) {
            return (CustomTabItemLayout) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            CustomTabItemLayout found = tab(((ViewGroup) view).getChildAt(i), title);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void oldMessagePageBadgesTheUnreadCountAndDeletesAMessage() throws Exception {
        Activity main = mainPageAs("13900000002", false);
        UiUtils.showFragmentPage(main, HomeMessageFragment.class);
        View root = next(main).getWindow().getDecorView();
        // The tab badge shows 3, the count of the parent's unread messages.
        waitFor(() -> screen(tab(main.getWindow().getDecorView(), "消息")).equals("3 | 消息 | "));
        waitFor(() -> screen(root).contains("王小明今日已到校。"));
        // Checks the old page's exact row order, not just which messages are present.
        assertTrue(screen(root).contains("张老师回答了您的问题。 | 王小明今日已到校。 | 本周五下午召开家长会，请准时参加。 | 欢迎使用家校互动。"));
        addMessage(6, "下拉后的新消息。");
        pullDown(root.findViewById(R.id.pull_refresh_layout));
        // The old page's reload needs simulated time to pass before its result is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> screen(root).contains("下拉后的新消息。"));

        byText(root, "编辑").performClick();
        // On the old page one tick deletes the message at once; there is no delete button press.
        tick(row(root, "王小明今日已到校。"));
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(message(2));
        waitFor(() -> !screen(root).contains("王小明今日已到校。"));
        assertTrue(screen(root).contains("本周五下午召开家长会，请准时参加。"));
    }

    @Test
    public void messageTableListsTheTeachersSurveysAndOpensTheMessageTab() throws Exception {
        Activity main = mainPageAs("13900000001", true);
        // The bundle passes the logged-in teacher's id to the survey table.
        UiUtils.showFragmentPage(main, MessageTableFragment.bundle(Cache.getUserId()), MessageTableFragment.class);
        Activity table = next(main);
        View root = table.getWindow().getDecorView();
        waitFor(() -> screen(root).contains("对学校的建议 | 2024-09-01 10:00:00"));
        byText(root, "代收通知").performClick();
        // The other tab lists the same survey with another time, so the text shows the tab switch
        // took effect.
        waitFor(() -> screen(root).contains("对学校的建议 | 2024-09-02 08:20:00"));
        // Requests to this path fail from now on. The refresh must then stop spinning and show the
        // failure toast, and the rows already listed stay usable.
        server.down.add("/searchLsResearch.shtml");
        SwipeRefreshLayout refresh = table.findViewById(R.id.refresh);
        pull(refresh);
        waitFor(() -> !refresh.isRefreshing());
        assertEquals("请求失败", ShadowToast.getTextOfLatestToast());
        row(root, "对学校的建议").performClick();
        assertEquals(HomeMessageFragmentNew.class.getName(), startedPage(table));
    }

    @Test
    public void messagesBelongToTheirUserAndAGoneOneIsRefused() {
        Activity main = messageTab();
        // A message owned by another user never shows in this parent's list.
        assertFalse(screen(page(main)).contains("三年级1班本周作业已发布。"));
        // The row stays on screen after the message is removed from the server. Opening it gets
        // the not-found toast, and no page is started.
        server.data.list("messages").remove(message(2));
        row(main.getWindow().getDecorView(), "王小明今日已到校。").performClick();
        waitFor(() -> "消息不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(startedPage(main));
    }
}
