/*
 * Robolectric tests for the class-style and campus-style article lists, the two timetable pages
 * and the weekly menu, run against the fake server from ServerTestBase. addArticles puts 25
 * records into the server's shared "styles" list, so a list needs a second page. retryFailedPage
 * makes that second page fail once and then asks for it again from the list's footer row. openRow
 * and article go from a list row to its details page and its HTML, where the 查看原文 tap either
 * starts a view intent or shows a toast. Two tests hold server.data's lock so the page is left, or
 * a tab tapped, before the page's replies arrive.
 */
package com.zalvetro.homeschoolinteraction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.bin.david.form.core.SmartTable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.ui.UiUtils;
import com.zalvetro.homeschoolinteraction.ui.cls.CampusElegantDemeanourFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.ClassTimetableFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.ClassTimetableNewFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.CookMenuFragment;
import com.zalvetro.ui.view.banner.BannerView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

public class StyleTest extends ServerTestBase {

    /** Taps the list row holding the shown text and opens the page it starts. */
    static Activity openRow(Activity page, String text) throws Exception {
        // byText can hit the inner text view of a row, which is not the view the list's click
        // listener is set on.
        View row = byText(page.getWindow().getDecorView(), text);
        // Climbs until the parent is the RecyclerView, so the row item itself gets the click; the
        // text must therefore sit inside a list row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        // next(page) picks up the details activity that the row click started.
        return next(page);
    }

    /** Waits for the details page's HTML, then taps 查看原文. */
    static String article(Activity details) {
        WebView web = details.findViewById(R.id.webview);
        // Tapping too early would find no article loaded yet, so this polls until the WebView has
        // been given its HTML.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        // The tap is made here so tests can then read the started intent or the toast it produced.
        byText(details.getWindow().getDecorView(), "查看原文").performClick();
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    /** The user leaves the page before its replies come: its fragment is gone, as when the page is destroyed. */
    static void leave(Activity page) {
        FragmentManager fragments = ((FragmentActivity) page).getSupportFragmentManager();
        // commitNow removes the fragment before this returns, so any reply handled afterwards
        // finds the fragment already gone.
        fragments.beginTransaction().remove(fragments.getFragments().get(0)).commitNow();
    }

    /** Adds 25 articles of this type, titled title1 to title25 and dated 2024-08-01 to 2024-08-25. */
    static void addArticles(String owner, String type, String title) {
        // 25 records plus the seed items exceed one page of 20. In the works list, 25 plus the 2
        // seeded works give 27, loaded as 20 and then 7.
        for (int i = 1; i <= 25; i++) {
            // owner is spliced in as a raw JSON member such as "class_id": "101", so it must be a
            // complete key-value pair; pic and link start empty.
            JsonObject article = new Gson().fromJson("{" + owner + ", \"pic\": \"\", \"link\": \"\"}", JsonObject.class);
            // Ids run from 101 to 125.
            article.addProperty("id", 100 + i);
            article.addProperty("type", type);
            article.addProperty("title", title + i);
            // %02d zero-pads the day, so i = 1 gives day "01" and i = 25 gives day "25"; these
            // records are older than the seeded ones and sort after them.
            article.addProperty("time", String.format("2024-08-%02d 10:00:00", i));
            article.addProperty("content", "<p>第" + i + "条</p>");
            // Class and campus articles share this list; the owner key (class_id or school_id)
            // decides which page shows each one.
            server.data.list("styles").add(article);
        }
    }

    /** The next page fails to load; tapping the list's retry row asks for that page again. */
    static void retryFailedPage(Activity page, String endpoint) {
        View root = page.getWindow().getDecorView();
        RecyclerView list = page.findViewById(R.id.rv_campus);
        // While the endpoint is listed as down, the next page request fails, and the list shows
        // its retry row.
        server.down.add(endpoint);
        // Scrolling to the last item is what makes the adapter ask for the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> byText(root, "加载失败，点击重试") != null);
        // Cleared before the tap, so the retried request succeeds.
        server.down.clear();
        byText(root, "加载失败，点击重试").performClick();
    }

    @Test
    public void classStyleShowsTheNoticeAndWorksAndOpensTheirDetails() throws Exception {
        Activity page = GradeTest.tile("13900000002", false, "姓名：王小明", "班级风采");
        View root = page.getWindow().getDecorView();
        // Both texts are waited for, so the assertion sees the notice and the complete list with
        // its end footer.
        waitFor(() -> screen(root).contains("没有更多数据了") && screen(root).contains("读书分享会"));
        assertTrue(screen(root), screen(root).contains("通知： | 本周五开展班级读书分享会 | 王小明的水彩画《秋天》 | 2024-09-20 15:00:00 | "
                + "赵小刚的手抄报 | 2024-09-18 15:00:00 | 没有更多数据了"));

        Activity work = openRow(page, "王小明的水彩画《秋天》");
        // The details HTML is the work's content with an img tag appended after it.
        assertTrue(article(work).startsWith("<p>秋天的田野</p><img height=\"450px\"; width=\"100%\" src="));
        Intent original = shadowOf(work).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, original.getAction());
        // The 查看原文 tap on a work with a link starts ACTION_VIEW on that link.
        assertEquals("http://www.school.example/works/2", original.getDataString());

        byText(root, "本周五开展班级读书分享会").performClick();
        Activity notice = next(page);
        assertTrue(article(notice).startsWith("<p>请每位同学准备一本喜欢的书。</p>"));
        // This notice has no link, so 查看原文 only shows a toast.
        assertEquals("未找到链接地址", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void classStyleAsksAFailedPageOfWorksAgain() throws Exception {
        addArticles("\"class_id\": \"101\"", "作品", "班级作品");
        Activity page = GradeTest.tile("13900000002", false, "姓名：王小明", "班级风采");
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.rv_campus)).getAdapter();
        // The first page holds 20 of the 27 works.
        waitFor(() -> adapter.getData().size() == 20);
        retryFailedPage(page, "/findMienBj.shtml");
        // After the retry the second page adds the remaining 7.
        waitFor(() -> adapter.getData().size() == 27);
    }

    @Test
    public void campusStylePagesItsArticlesBy20() throws Exception {
        addArticles("\"school_id\": \"1\"", "风采", "校园新闻");
        Activity page = GradeTest.tile("13900000002", false, "姓名：王小明", "校园风采");
        View root = page.getWindow().getDecorView();
        RecyclerView list = page.findViewById(R.id.rv_campus);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor(() -> adapter.getData().size() == 20 && screen(root).contains("秋季运动会"));
        assertEquals(1, ((BannerView) page.findViewById(R.id.banner)).getAdapter().getCount());
        // Newest first: the seeded article comes before the added ones, whose order starts at
        // 校园新闻25.
        assertTrue(screen(root), screen(root).contains("通知： | 秋季运动会将于10月15日举行 | 开学典礼隆重举行 | 2024-09-02 10:00:00 | 校园新闻25 | "));

        byText(root, "秋季运动会将于10月15日举行").performClick();
        Activity notice = next(page);
        article(notice);
        assertEquals("https://www.school.example/news/11", shadowOf(notice).getNextStartedActivity().getDataString());

        retryFailedPage(page, "/findMienXy.shtml");
        // 26 = the 25 added articles plus the one seeded campus article, loaded as 20 and then 6.
        waitFor(() -> adapter.getData().size() == 26);
        // The list is scrolled again, since the end footer only appears once the list reaches the
        // end.
        list.scrollToPosition(adapter.getItemCount() - 1);
        waitFor(() -> screen(root).contains("没有更多数据了"));
        // The oldest added article is last, just above the footer.
        assertTrue(screen(root), screen(root).contains("校园新闻1 | 2024-08-01 10:00:00 | 没有更多数据了"));
        assertTrue(article(openRow(page, "校园新闻1")).startsWith("<p>第1条</p>"));
    }

    @Test
    public void campusStyleLeftBeforeItsHeaderCame() throws Exception {
        Activity main = mainPageAs("13900000002", false);
        // The fragment is opened directly for the first class of the logged-in account, not
        // through a tile.
        UiUtils.showFragmentPage(main, CampusElegantDemeanourFragment.bundle(Cache.loginResult.getClass_info().get(0)), CampusElegantDemeanourFragment.class);
        // While the lock is held the page cannot get its replies, so the fragment is removed
        // first. settle then lets the late replies arrive, and the test passes if nothing throws.
        synchronized (server.data) {
            leave(next(main));
        }
        settle();
    }

    /** A setting the page gave the table, as the table keeps it. */
    static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only in the exact runtime class, so a field declared in a
        // superclass would not be found.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void timetableShowsTheClassLessonsOnTheTable() throws Exception {
        Activity main = mainPageAs("13900000001", true);
        UiUtils.showFragmentPage(main, ClassTimetableFragment.bundle("BJ101"), ClassTimetableFragment.class);
        SmartTable<?> table = next(main).findViewById(R.id.table);
        waitFor(() -> table.getTableData() != null);
        // The header row has a blank first cell for the period-number column; each row is one
        // period with its five weekday lessons.
        assertEquals("[ , 周一, 周二, 周三, 周四, 周五] [{\"number\":1,\"mon\":\"语文\",\"tues\":\"数学\",\"wed\":\"英语\",\"thur\":\"语文\",\"fri\":\"数学\"},"
                + "{\"number\":2,\"mon\":\"数学\",\"tues\":\"语文\",\"wed\":\"数学\",\"thur\":\"英语\",\"fri\":\"语文\"},"
                + "{\"number\":3,\"mon\":\"英语\",\"tues\":\"体育\",\"wed\":\"音乐\",\"thur\":\"美术\",\"fri\":\"科学\"}]",
                GradeTest.shown(table.getTableData()));
        // At xhdpi the density is 2, so 7dp becomes 14px.
        assertEquals(14, field(table.getConfig(), "horizontalPadding")); // 7dp at density 2
        assertEquals(9, field(field(table.getConfig(), "contentStyle"), "textSizeSp"));
    }

    @Test
    public void timetableListShowsAPeriodPerRowAndAClassWithoutOneIsEmpty() throws Exception {
        Activity main = mainPageAs("13900000001", true);
        UiUtils.showFragmentPage(main, ClassTimetableNewFragment.bundle("BJ101"), ClassTimetableNewFragment.class);
        View root = next(main).getWindow().getDecorView();
        waitFor(() -> screen(root).contains("科学"));
        assertTrue(screen(root), screen(root).contains("1 | 语文 | 数学 | 英语 | 语文 | 数学 | 2 | 数学 | 语文 | 数学 | 英语 | 语文 | "
                + "3 | 英语 | 体育 | 音乐 | 美术 | 科学 | "));

        // BJ201 shows the empty placeholder and BJ999 gets a failed load; each is opened as a new
        // page from main.
        UiUtils.showFragmentPage(main, ClassTimetableNewFragment.bundle("BJ201"), ClassTimetableNewFragment.class);
        View empty = next(main).getWindow().getDecorView();
        waitFor(() -> screen(empty).contains("暂无数据"));
        UiUtils.showFragmentPage(main, ClassTimetableNewFragment.bundle("BJ999"), ClassTimetableNewFragment.class);
        next(main);
        waitFor(() -> "数据加载失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void menuShowsEachWeekdaysMeals() throws Exception {
        Activity main = mainPageAs("13900000002", false);
        UiUtils.showFragmentPage(main, CookMenuFragment.class);
        Activity page = next(main);
        View root = page.getWindow().getDecorView();
        waitFor(() -> screen(root).contains("番茄鸡蛋面"));
        assertTrue(screen(root), screen(root).contains("早餐 | 牛奶 | 鸡蛋 | 午餐 | 红烧肉 | 炒青菜 | 米饭 | 晚餐 | 番茄鸡蛋面 | "));

        // choose3 selects the third weekday; its label tv_week_3 is then marked as selected.
        page.findViewById(R.id.choose3).performClick();
        waitFor(() -> screen(root).contains("饺子"));
        assertTrue(screen(root), screen(root).contains("早餐 | 牛奶 | 面包 | 午餐 | 宫保鸡丁 | 米饭 | 晚餐 | 饺子 | "));
        assertTrue(page.findViewById(R.id.tv_week_3).isSelected());

        synchronized (server.data) { // a tab tapped while the pulled list reloads
            // The pull starts a reload whose reply is held back by the lock, and the tab tap
            // follows before that reply arrives.
            pull(page.findViewById(R.id.cookmenu_refrseh));
            page.findViewById(R.id.choose2).performClick();
        }
        // settle lets both replies land; the menu must then show choose2's meals.
        settle();
        assertTrue(screen(root), screen(root).contains("早餐 | 豆浆 | 包子 | 午餐 | 糖醋排骨 | 米饭 | 晚餐 | 小米粥 | "));
        // 早餐 appears exactly once, so the two replies did not both add their meals to the list.
        assertEquals(screen(root).indexOf("早餐"), screen(root).lastIndexOf("早餐"));
    }
}
