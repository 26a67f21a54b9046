/*
 * Robolectric tests of the "mine" tab and the pages it opens, for parent and teacher accounts.
 * Most tests start from `AccountTest.mineTab` and tap entries by label with `AccountTest.tap`.
 * They check three things: the tab's joined text, the page class each entry starts, and server
 * data changed by sign-in, avatar upload and feedback. `opens` runs a table of labels and expected
 * page classes against one screen, and later tests also cover the old mine page and the
 * device-info page.
 */
package com.zalvetro.homeschoolinteraction;

import static com.zalvetro.homeschoolinteraction.AccountTest.mineTab;
import static com.zalvetro.homeschoolinteraction.AccountTest.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.ui.UiUtils;
import com.zalvetro.homeschoolinteraction.ui.cls.AboutUsFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.EquipBindingFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.EquipMsgFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.EquipUnbindFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.HelpFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.LocationSwitchFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.PowerEquFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.RechargeFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.StudentSurveyListFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.SurveyFragment;
import com.zalvetro.homeschoolinteraction.ui.home.FkyjListFragment;
import com.zalvetro.homeschoolinteraction.ui.home.HomeMineFragment;
import com.zalvetro.homeschoolinteraction.ui.login.AgreementFragment;
import com.zalvetro.homeschoolinteraction.ui.login.ForgetPasswordFragment;
import com.zalvetro.homeschoolinteraction.ui.login.YsxyFragment;
import com.zalvetro.homeschoolinteraction.ui.mine.DeviceInfoFragment;
import com.zalvetro.homeschoolinteraction.ui.mine.interaction.InteractionFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class MineTest extends ServerTestBase {

    private static View mine(Activity main) {
        // Text checks use the tab's swipe-refresh root, so other tabs' text stays out of them.
        return main.findViewById(R.id.srl_home_mine);
    }

    /**
     * Each entry is a label and the page class it must start. The label doubles as the assertion
     * message, so a failure names the entry that opened the wrong page.
     */
    private static void opens(Activity from, View root, Object[][] entries) {
        for (Object[] entry : entries) {
            tap(root, (String) entry[0]);
            assertEquals((String) entry[0], ((Class<?>) entry[1]).getName(), startedPage(from));
        }
    }

    @Test
    public void parentsMineTabShowsPointsAndOpensTilesAndEntries() {
        Activity main = mineTab("13900000002", false);
        // The recharge tile is part of the text checked next, so the test waits until it is
        // visible.
        waitFor(() -> main.findViewById(R.id.llt_home_mine_cz).getVisibility() == View.VISIBLE);
        assertTrue(screen(mine(main)).startsWith("王芳 | 积分：50 | 签到 | 充值 | 白名单 | 设备绑定 | "));
        opens(main, mine(main), new Object[][]{{"充值", RechargeFragment.class}, {"白名单", InteractionFragment.class},
                {"设备绑定", EquipBindingFragment.class}, {"反馈意见", FkyjListFragment.class}, {"关于我们", AboutUsFragment.class},
                {"修改密码", ForgetPasswordFragment.class}, {"帮助", HelpFragment.class}, {"隐私协议", YsxyFragment.class},
                {"设备解绑", EquipUnbindFragment.class}, {"设备信息", EquipMsgFragment.class},
                {"定位开关", LocationSwitchFragment.class}, {"问卷调查", StudentSurveyListFragment.class}});
    }

    @Test
    public void teacherSeesTheTeachersEntriesAndAnUnnamedUserItsId() {
        // A blank name makes the tab show a fallback label built from the user id, "用户4" for user
        // 4.
        server.data.find("users", "id", "4").addProperty("name", "");
        Activity main = mineTab("13900000004", true);
        // A teacher sees no service tiles, only the no-service text, and the unbind entry is
        // absent.
        assertTrue(screen(mine(main)).startsWith("用户4 | 积分：0 | 签到 | 暂无服务 | 反馈意见 | "));
        assertNull(byText(mine(main), "设备解绑"));
        // For a teacher, the survey entry opens `SurveyFragment` rather than the parent's student
        // survey list.
        opens(main, mine(main), new Object[][]{{"问卷调查", SurveyFragment.class}});
    }

    @Test
    public void signInAddsItsPointsOnceADayAndTheDetailsListThem() throws Exception {
        Activity main = mineTab("13900000002", false);
        TextView sign = main.findViewById(R.id.tv_home_mine_sign);
        sign.performClick();
        waitFor(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已签到", sign.getText().toString());
        // Signing in adds 10 points, 50 becoming 60.
        assertEquals("积分：60", ((TextView) main.findViewById(R.id.tv_home_mine_jf)).getText().toString());
        // Clears the first click's toast so the wait below can only match the second click's.
        ShadowToast.reset();
        sign.performClick();
        waitFor(() -> "签到失败".equals(ShadowToast.getTextOfLatestToast()));
        // The refused second sign-in on the same day leaves the server's points at 60.
        assertEquals(60, server.data.find("users", "id", "2").get("jifen").getAsInt());

        main.findViewById(R.id.tv_home_mine_jf).performClick();
        View details = next(main).getWindow().getDecorView();
        waitFor(() -> screen(details).contains("+10"));
        // The sign-in entry carries today's date, formatted as the details list prints it.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Entries are listed newest first: today's +10 for signing in, then the +50 given at
        // registration.
        assertTrue(screen(details).contains("当前积分 | 60 | 签到 | " + today + " | +10 | 注册赠送 | 2024-09-01 | +50 | "));
    }

    @Test
    public void avatarIsUploadedSavedAndShownAfterAReload() throws Exception {
        // Storage permission is granted up front so tapping the avatar goes on to start the
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = mineTab("13900000002", false);
        main.findViewById(R.id.img_home_head).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        File picture = new File(main.getCacheDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // An 8×8 PNG is written so its exact bytes can be compared with what the server later
            // serves.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker's result is answered with a "paths" list holding the one picture file.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("paths", new ArrayList<>(Collections.singletonList(picture.getPath()))));
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        // The server's points change behind the app's back, so seeing 70 after the pull proves the
        // tab reloaded its data.
        server.data.find("users", "id", "2").addProperty("jifen", 70);
        pull(main.findViewById(R.id.srl_home_mine));
        waitFor(() -> !((SwipeRefreshLayout) main.findViewById(R.id.srl_home_mine)).isRefreshing());
        assertEquals("积分：70", ((TextView) main.findViewById(R.id.tv_home_mine_jf)).getText().toString());
        String url = Cache.loginResult.getHead_pic();
        assertEquals(server.data.find("users", "id", "2").get("head_pic").getAsString(), url);
        // The cached head-picture URL is fetched over HTTP, and the bytes must equal the uploaded
        // file's.
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
        assertArrayEquals(Files.readAllBytes(picture.toPath()), served);
    }

    @Test
    public void aboutUsShowsTheVersionName() throws Exception {
        Activity main = mineTab("13900000002", false);
        tap(mine(main), "关于我们");
        assertTrue(screen(next(main).getWindow().getDecorView()).contains("当前版本号：v1.0"));
    }

    @Test
    public void helpListsTopicsThatOpenTheirTextAndTheAgreements() throws Exception {
        Activity main = mineTab("13900000002", false);
        tap(mine(main), "帮助");
        Activity help = next(main);
        View root = help.getWindow().getDecorView();
        // The topic list loads asynchronously, so the test waits for its last topic.
        waitFor(() -> screen(root).contains("忘记密码怎么办？"));
        assertTrue(screen(root).contains("如何绑定孩子的手表？ | 用户协议 | 隐私协议 | 忘记密码怎么办？"));
        opens(help, root, new Object[][]{{"用户协议", AgreementFragment.class}, {"隐私协议", YsxyFragment.class}});
        tap(root, "忘记密码怎么办？");
        Activity details = next(help);
        WebView text = details.findViewById(R.id.webview);
        // The topic text is loaded into the WebView with `loadDataWithBaseURL` after the page
        // opens, so the test waits for that call.
        waitFor(() -> shadowOf(text).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(text).getLastLoadDataWithBaseURL().data.contains("获取验证码后输入新密码"));
    }

    @Test
    public void feedbackIsSentThenListedAndARowShowsTheReply() throws Exception {
        Activity main = mineTab("13900000002", false);
        tap(mine(main), "反馈意见");
        Activity list = next(main);
        waitFor(() -> byText(list.getWindow().getDecorView(), "定位不准") != null);
        tap(list.getWindow().getDecorView(), "定位不准");
        assertTrue(screen(next(list).getWindow().getDecorView()).contains("定位不准 | 孩子在学校时定位显示在校外。 | 反馈：已优化定位，请更新后再试。"));

        tap(list.getWindow().getDecorView(), "添加");
        Activity add = next(list);
        add.findViewById(R.id.tv_send_fkyj).performClick();
        // An empty form is refused on the missing title at once, with no request sent.
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.et_title)).setText("作业提醒");
        ((TextView) add.findViewById(R.id.et_fkyj)).setText("希望发布作业时推送提醒。");
        // Requests to the feedback path fail until `down` is cleared. The failure must show its
        // toast and close the progress dialog.
        server.down.add("/addMessage.shtml");
        add.findViewById(R.id.tv_send_fkyj).performClick();
        waitFor(() -> "请求失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        server.down.clear();
        add.findViewById(R.id.tv_send_fkyj).performClick();
        // On success the add page finishes itself and shows the success toast.
        waitFor(add::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        tap(mine(main), "反馈意见");
        View again = next(main).getWindow().getDecorView();
        // Reopening the list shows the new feedback before the older one.
        waitFor(() -> screen(again).contains("作业提醒 | 定位不准"));
    }

    @Test
    @Config(qualifiers = "h1280dp")
    public void oldMinePageShowsPointsSignsInAndOpensItsRows() throws Exception {
        Activity main = mainPageAs("13900000002", false);
        UiUtils.showFragmentPage(main, HomeMineFragment.class);
        Activity old = next(main);
        View root = old.getWindow().getDecorView();
        assertTrue(screen(root).contains("王芳 | 积分：50 | 签到 | 通话白名单 | 充值 | 设备电量 | 反馈意见 | 设置 | 关于我们 | 帮助 | 修改密码 | 退出登录"));
        old.findViewById(R.id.bt_sing_in).performClick();
        waitFor(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
        // Signing in on the old page shows 60 points and the signed-in label together.
        assertTrue(screen(root).contains("积分：60 | 已签到"));
        opens(old, root, new Object[][]{{"通话白名单", InteractionFragment.class}, {"充值", RechargeFragment.class},
                {"设备电量", PowerEquFragment.class}, {"帮助", HelpFragment.class}});
    }

    @Test
    public void deviceInfoListsEachChildsDevice() throws Exception {
        Activity main = mainPageAs("13900000002", false);
        UiUtils.showFragmentPage(main, DeviceInfoFragment.class);
        View root = next(main).getWindow().getDecorView();
        waitFor(() -> screen(root).contains("王小红"));
        // Each child's device block lists name, phone and IMEI, and the first also shows the
        // primary bound phone.
        assertTrue(screen(root).contains("孩子姓名： | 王小明 | 孩子手机号码： | 14800000001 | IMEI： | 860000000000001 | 主绑定手机号： | 13900000002"));
        assertTrue(screen(root).contains("孩子姓名： | 王小红 | 孩子手机号码： | 14800000002 | IMEI： | 860000000000002"));
    }
}
