/*
 * Robolectric tests that drive the login screen against the test server held in `server`, whose
 * `data` supplies the config text, the accounts and the messages the screens show. Each test first
 * gets a fresh `LoginActivity` from `openLogin()` and works its views through `binding(login)`. It
 * then checks the outcome in three places: the latest toast, the page class reported by
 * `startedPage`, and the values kept in `Cache`. The tests cover the protocol dialog on first
 * start, registration and its refusals, login refusals, a teacher login with auto-login on the
 * next start, and a parent's main page.
 */
package com.zalvetro.homeschoolinteraction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.text.Spanned;
import android.widget.TextView;

import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.ui.home.HomeFragment;
import com.zalvetro.homeschoolinteraction.ui.login.AgreementFragment;
import com.zalvetro.homeschoolinteraction.ui.login.LoginActivity;
import com.zalvetro.homeschoolinteraction.ui.login.YsxyFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends ServerTestBase {

    @Test
    public void firstStartShowsTheProtocolAndItsLinks() {
        LoginActivity login = openLogin();
        // The protocol dialog is not shown at once, so the test waits for it before finding its
        // views.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog protocol = ShadowDialog.getLatestDialog();
        TextView text = protocol.findViewById(R.id.tv_protocol);
        // The dialog text must contain the server's `protocol` config value, so the wording comes
        // from server data rather than from a fixed resource.
        assertTrue(text.getText().toString().contains(server.data.config().get("protocol").getAsString()));
        protocol.findViewById(R.id.tv_fwxy).performClick();
        assertEquals(AgreementFragment.class.getName(), startedPage(login));
        protocol.findViewById(R.id.tv_ysxy).performClick();
        assertEquals(YsxyFragment.class.getName(), startedPage(login));

        // Declining opens a second dialog, so `getLatestDialog()` now returns that one and not the
        // protocol dialog.
        protocol.findViewById(R.id.tv_no).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        Spanned notice = (Spanned) ((TextView) second.findViewById(R.id.dialog_text2)).getText();
        ClickableSpan[] spans = notice.getSpans(0, notice.length(), ClickableSpan.class);
        // The first clickable span must cover exactly the bracketed privacy-agreement title, not
        // the whole notice.
        assertEquals("《隐私协议》", notice.subSequence(notice.getSpanStart(spans[0]), notice.getSpanEnd(spans[0])).toString());
        // The span is fired as a tap on the link would fire it, with the notice's text view as the
        // widget, and it must open the same privacy page as the link in the first dialog.
        spans[0].onClick(second.findViewById(R.id.dialog_text2));
        assertEquals(YsxyFragment.class.getName(), startedPage(login));
    }

    @Test
    public void registeredParentCanLogIn() {
        LoginActivity login = openLogin();
        binding(login).tvLoginZc.performClick();
        binding(login).etZcPhone.setText("13911112222");
        binding(login).etZcPassword.setText("654321");
        binding(login).etZcPasswordAgain.setText("654321");
        // After a successful registration the new phone is copied into the login account field,
        // which the next assertion checks.
        binding(login).tvLoginQrzc.performClick();
        waitFor(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13911112222", binding(login).etAccount.getText().toString());
        // Ticking the agreement box is required before logging in;
        // `wrongPasswordAndUntickedAgreementAreRefused` shows a login without it being refused.
        binding(login).imgCheck.performClick();

        Intent main = logIn(login, "13911112222", "654321", false);
        assertEquals(HomeFragment.class.getName(), main.getStringExtra("fragment_name"));
        // A parent account is cached with user type 2; the teacher in
        // `teacherLogsInAndAutoLoginLogsInOnTheNextStart` gets 1.
        assertEquals(2, Cache.getUserType());
    }

    @Test
    public void registerRefusesMissingOrDifferentPasswordsAndTakenPhones() {
        LoginActivity login = openLogin();
        binding(login).tvLoginZc.performClick();
        binding(login).etZcPhone.setText("13911112222");
        binding(login).tvLoginQrzc.performClick();
        // The missing-password check runs before any request and shows its toast at once, so the
        // test reads the toast without waiting.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        binding(login).etZcPassword.setText("654321");
        binding(login).etZcPasswordAgain.setText("654320");
        binding(login).tvLoginQrzc.performClick();
        assertEquals("两次输入的密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        // No progress dialog with the registering text is showing, so a refused form never reaches
        // the server.
        assertFalse(ShadowDialog.getShownDialogs().stream()
                .anyMatch(dialog -> dialog.isShowing() && screen(dialog.getWindow().getDecorView()).contains("注册中")));

        // This phone already has an account, one used elsewhere as the parent login, so only the
        // server can refuse it and the toast has to be awaited.
        binding(login).etZcPhone.setText("13900000002");
        binding(login).etZcPasswordAgain.setText("654321");
        binding(login).tvLoginQrzc.performClick();
        waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void wrongPasswordAndUntickedAgreementAreRefused() {
        LoginActivity login = openLogin();
        // `logIn` gives null when no main page is started. The agreement check comes before the
        // password check, so the same wrong password first fails on the unticked box.
        assertNull(logIn(login, "13900000002", "000000", false));
        assertEquals("请阅读并同意服务协议！", ShadowToast.getTextOfLatestToast());
        binding(login).imgCheck.performClick();
        assertNull(logIn(login, "13900000002", "000000", false));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void teacherLogsInAndAutoLoginLogsInOnTheNextStart() {
        LoginActivity login = openLogin();
        binding(login).imgCheck.performClick();
        // After this click the next start restores the saved password and logs in by itself, as
        // the second half of the test checks.
        binding(login).imgLoginIn.performClick();
        Intent main = logIn(login, "13900000001", "123456", true);
        assertEquals(HomeFragment.class.getName(), main.getStringExtra("fragment_name"));
        assertEquals(1, Cache.getUserType());
        assertNotNull(Cache.userToken);

        LoginActivity next = openLogin();
        assertEquals("123456", binding(next).etPassword.getText().toString());
        // The second login screen finishes on its own once it has started the home page, with no
        // click.
        waitFor(next::isFinishing);
        assertEquals(HomeFragment.class.getName(), startedPage(next));
    }

    @Test
    public void mainPageShowsTheParentsChildrenAndItsTabs() {
        android.view.View root = mainPageAs("13900000002", false).getWindow().getDecorView();
        // The parent's main page lists both children once their data has loaded.
        waitFor(() -> screen(root).contains("王小红"));
        assertTrue(screen(root).contains("王小明"));
        byText(root, "消息").performClick();
        // The message tab shows the content of the first message in the server's list.
        waitFor(() -> screen(root).contains(server.data.list("messages").get(0).getAsJsonObject().get("content").getAsString()));
        byText(root, "我的").performClick();
        waitFor(() -> screen(root).contains("王芳"));
    }
}
