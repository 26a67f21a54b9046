/*
 * Robolectric tests for account flows against the shared test server: resetting a forgotten
 * password with an SMS code, changing it from the mine tab or the old mine page, showing the
 * agreement and privacy texts, logging out, deleting the account and switching role. The tests
 * drive the real pages by tapping views found by their text and typing into fields. They wait for
 * toasts, dialogs or finishing activities, then check both the screen and the records stored in
 * server.data.
 */
package com.zalvetro.homeschoolinteraction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.ui.SingleFragmentActivity;
import com.zalvetro.homeschoolinteraction.ui.UiUtils;
import com.zalvetro.homeschoolinteraction.ui.home.HomeFragment;
import com.zalvetro.homeschoolinteraction.ui.home.HomeMineFragment;
import com.zalvetro.homeschoolinteraction.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class AccountTest extends ServerTestBase {

    /**
     * Reads the stored password of the user with this id straight from the server data, so a test
     * can tell whether a change reached the server.
     */
    private static String password(String id) {
        return server.data.find("users", "id", id).get("password").getAsString();
    }

    /** Taps the row or tile that shows this text. */
    static void tap(View root, String text) {
        View view = byText(root, text);
        // Climbs from the label to its first clickable ancestor, because rows and grid tiles take
        // the click on their container rather than on the text. Some ancestor must be clickable.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The main page of this account with its 我的 tab shown. */
    static Activity mineTab(String phone, boolean teacher) {
        Activity main = mainPageAs(phone, teacher);
        // Switches the bottom bar to the 我的 tab, then waits until its logout row is laid out
        // inside srl_home_mine before handing the page back.
        byText(main.getWindow().getDecorView(), "我的").performClick();
        waitFor(() -> byText(main.findViewById(R.id.srl_home_mine), "退出登录") != null);
        return main;
    }

    /** Asks for an SMS code on the password page; answers the code the server sent. */
    private static String requestCode(Activity page, String phone) {
        // The phone goes into et_account before the code button is pressed; the test then waits
        // for the sent toast and takes the code the server recorded for that phone instead of
        // guessing it.
        type(page, R.id.et_account, phone);
        page.findViewById(R.id.bt_get_phone_code).performClick();
        waitFor(() -> "验证码已发送到您手机！".equals(ShadowToast.getTextOfLatestToast()));
        return server.data.find("phoneCodes", "phone", phone).get("code").getAsString();
    }

    /** Confirms the dialog shown; answers the text of the next one. */
    private static String confirm() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Reads the dialog's text before the click, because confirming may dismiss or replace the
        // dialog.
        String text = screen(dialog.getWindow().getDecorView());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait ends when a different dialog becomes the latest or any toast exists, which
        // covers both a follow-up question and a final result.
        waitFor(() -> ShadowDialog.getLatestDialog() != dialog || ShadowToast.getTextOfLatestToast() != null);
        return text;
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        LoginActivity login = openLogin();
        binding(login).btForgetPassword.performClick();
        Activity page = next(login);
        // Picks the role this phone is registered under; without a role the code request is
        // refused, as the refusal test shows.
        page.findViewById(R.id.llt_jz).performClick();
        type(page, R.id.et_phone_code, requestCode(page, "13900000002"));
        TextView button = page.findViewById(R.id.bt_get_phone_code);
        // Right after a successful send, the code button is disabled and shows a countdown ending
        // in the suffix checked here.
        assertFalse(button.isEnabled());
        assertTrue(button.getText().toString().endsWith("s秒后重新获取"));
        type(page, R.id.et_password, "888888");
        page.findViewById(R.id.bt_sure).performClick();
        waitFor(page::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());

        binding(login).imgCheck.performClick();
        // The new password 888888 must now log in as a non-teacher and open HomeFragment.
        Intent main = logIn(login, "13900000002", "888888", false);
        assertEquals(HomeFragment.class.getName(), main.getStringExtra("fragment_name"));
    }

    @Test
    public void mineGridChangesPasswordInTheCachedRole() throws Exception {
        Activity main = mineTab("13900000001", true);
        tap(main.getWindow().getDecorView(), "修改密码");
        Activity page = next(main);
        // Opened from the mine grid, the page hides llt_forget_top and prefills the logged-in
        // phone, so only the code and the new password need typing.
        assertEquals(View.GONE, page.findViewById(R.id.llt_forget_top).getVisibility());
        assertEquals("13900000001", ((TextView) page.findViewById(R.id.et_account)).getText().toString());
        type(page, R.id.et_phone_code, requestCode(page, "13900000001"));
        type(page, R.id.et_password, "777777");
        page.findViewById(R.id.bt_sure).performClick();
        waitFor(page::isFinishing);
        // User 1 is the record behind this phone, so its stored password shows the change.
        assertEquals("777777", password("1"));
    }

    @Test
    public void passwordPageRefusesNoRoleUnknownPhoneAndWrongCode() throws Exception {
        LoginActivity login = openLogin();
        binding(login).btForgetPassword.performClick();
        Activity page = next(login);
        type(page, R.id.et_account, "13900000002");
        page.findViewById(R.id.bt_get_phone_code).performClick();
        // Without a role the refusal toast is already there, so no wait is needed.
        assertEquals("请选择身份！", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.llt_ls).performClick();
        page.findViewById(R.id.bt_get_phone_code).performClick();
        // Under the llt_ls role this phone is not registered, so the server refuses to send a
        // code.
        waitFor(() -> "获取失败该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));

        page.findViewById(R.id.llt_jz).performClick();
        String code = requestCode(page, "13900000002");
        // Types any code other than the one sent: 000000, or 111111 if 000000 happens to be the
        // sent code.
        type(page, R.id.et_phone_code, code.equals("000000") ? "111111" : "000000");
        type(page, R.id.et_password, "888888");
        page.findViewById(R.id.bt_sure).performClick();
        waitFor(() -> "修改失败验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.isFinishing());
        // The refused change leaves user 2's stored password at its seed value 123456.
        assertEquals("123456", password("2"));
    }

    @Test
    @Config(qualifiers = "h1280dp")
    public void oldMinePageChangesPasswordWithTheOldOne() throws Exception {
        Activity main = mainPageAs("13900000002", false);
        // The old mine page is started directly as its own activity and picked up with next.
        UiUtils.showFragmentPage(main, HomeMineFragment.class);
        Activity mine = next(main);
        tap(mine.getWindow().getDecorView(), "修改密码");
        Activity page = next(mine);
        // On this page et_account carries the old password, so the wrong old value 000000 is
        // refused; the other two fields both carry 666666.
        type(page, R.id.et_account, "000000");
        type(page, R.id.et_phone_code, "666666");
        type(page, R.id.et_password, "666666");
        page.findViewById(R.id.bt_sure).performClick();
        waitFor(() -> "修改失败原密码错误".equals(ShadowToast.getTextOfLatestToast()));

        type(page, R.id.et_account, "123456");
        page.findViewById(R.id.bt_sure).performClick();
        waitFor(() -> "密码修改成功，请重新登录！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("666666", password("2"));
        // A successful change logs the user out: the cached login result is cleared and the next
        // started activity carries lanchFrom set to other.
        assertNull(Cache.loginResult);
        assertEquals("other", shadowOf(page).getNextStartedActivity().getStringExtra("lanchFrom"));
    }

    @Test
    public void agreementAndPrivacyShowTheirTexts() throws Exception {
        LoginActivity login = openLogin();
        binding(login).tvFwxy.performClick();
        WebView terms = next(login).findViewById(R.id.web_fwxy);
        // The terms page loads its text as inline data, so the test searches the loaded data for a
        // known clause.
        assertTrue(shadowOf(terms).getLastLoadDataWithBaseURL().data.contains("不可抗力、免责及责任限制"));

        Activity main = mineTab("13900000002", false);
        tap(main.getWindow().getDecorView(), "隐私协议");
        Activity privacy = next(main);
        assertTrue(screen(privacy.getWindow().getDecorView()).contains("隐私协议"));
        // The privacy page loads a URL instead; the test fetches that URL with OkHttp and checks
        // the returned text.
        String url = shadowOf((WebView) privacy.findViewById(R.id.web_fwxy)).getLastLoadedUrl();
        assertTrue(new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string().contains("不会出售"));
    }

    @Test
    public void logOutClearsTheSessionAndOpensTheLoginPage() {
        Activity main = mineTab("13900000002", false);
        // Logged in as a non-teacher, the mine tab shows no 切换身份 row.
        assertNull(byText(main.getWindow().getDecorView(), "切换身份"));
        tap(main.getWindow().getDecorView(), "退出登录");
        assertNull(Cache.loginResult);
        assertNull(Cache.getUserToke());
        assertTrue(main.isFinishing());
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("other", login.getStringExtra("lanchFrom"));
    }

    @Test
    public void deletedAccountCanNoLongerLogIn() throws Exception {
        Activity main = mineTab("13900000003", true);
        tap(main.getWindow().getDecorView(), "注销账号");
        // The first confirm answers the first question; the second dialog is then cancelled, so
        // nothing is deleted.
        confirm();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        server.data.find("users", "id", "3").addProperty("phone", "13900000033"); // the server refuses: 账号不符
        tap(main.getWindow().getDecorView(), "注销账号");
        confirm();
        // Clears earlier toasts, because confirm's wait ends as soon as any toast exists; after
        // the reset it waits for the deletion's own answer.
        ShadowToast.reset();
        confirm();
        assertEquals("账号不符", ShadowToast.getTextOfLatestToast());
        // A refused deletion keeps the main page open.
        assertFalse(main.isFinishing());
        server.data.find("users", "id", "3").addProperty("phone", "13900000003");
        tap(main.getWindow().getDecorView(), "注销账号"); // a new start asks both questions again
        ShadowToast.reset();
        assertTrue(confirm().contains("注销后您的账户将丢失所有信息"));
        assertTrue(confirm().contains("确定注销您的账户"));
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        // After both confirms succeed, the user record is gone from the server and the login page
        // opens.
        assertNull(server.data.find("users", "phone", "13900000003"));
        LoginActivity login = (LoginActivity) next(main);
        // Here logIn answers null, and the server's toast says the account no longer exists.
        assertNull(logIn(login, "13900000003", "123456", true));
        assertEquals("账号不存在", ShadowToast.getTextOfLatestToast());
        // the other teacher of the deleted head teacher's class still sees it
        Activity other = open(SingleFragmentActivity.class, logIn(login, "13900000001", "123456", true));
        // Card 1 still lists the class, with nothing after 班主任：, so the class outlives its deleted
        // head teacher.
        waitFor(() -> ClassTest.card(other, 1).startsWith("学校：阳光实验小学 | 年级：四年级 | 班级：四年级1班 | 班主任： | "));
    }

    @Test
    public void switchIdentityReturnsToTheLoginPageForTheOtherRole() throws Exception {
        Activity main = mineTab("13900000004", true);
        tap(main.getWindow().getDecorView(), "切换身份");
        Activity page = next(main);
        // tv_change_user clears the cached login and opens the login page, where the same phone
        // then logs in as the other role.
        page.findViewById(R.id.tv_change_user).performClick();
        assertNull(Cache.loginResult);
        LoginActivity login = (LoginActivity) next(page);
        Intent parent = logIn(login, "13900000004", "123456", false);
        assertEquals(HomeFragment.class.getName(), parent.getStringExtra("fragment_name"));
        // The cached login now holds the user of the non-teacher role.
        assertEquals("陈静", Cache.loginResult.getUser_name());
    }
}
