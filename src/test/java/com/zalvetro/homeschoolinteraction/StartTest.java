/*
 * Walks the launch path and prints each screen's visible texts to standard output: splash, then
 * the login page it starts with the SplashActivity marker, the protocol dialog, a parent login,
 * and the main page. The main page is printed only once both class cards match ClassTest's
 * expected texts and no request is in flight.
 */
package com.zalvetro.homeschoolinteraction;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zalvetro.homeschoolinteraction.ui.SingleFragmentActivity;
import com.zalvetro.homeschoolinteraction.ui.SplashActivity;
import com.zalvetro.homeschoolinteraction.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The start command (see README): from the launcher to the seeded parent's main page. */
public class StartTest extends ServerTestBase {

    private static void print(String title, View root) {
        // screen joins the visible texts with " | ".
        System.out.println("[" + title + "] " + screen(root));
    }

    @Test
    public void launcherGoesThroughLoginToTheMainPage() {
        SplashActivity splash = open(SplashActivity.class, null);
        print("SplashActivity", splash.getWindow().getDecorView());
        // The splash starts the login on a delay, so a second of main looper time runs it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SplashActivity", next.getStringExtra("lanchFrom"));

        LoginActivity login = open(LoginActivity.class, next);
        // The protocol dialog opens after the login page is set up.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog protocol = ShadowDialog.getLatestDialog();
        print("LoginActivity, protocol dialog", protocol.getWindow().getDecorView());
        protocol.findViewById(R.id.tv_jf).performClick();
        print("LoginActivity", login.getWindow().getDecorView());
        // Ticks the agreement box before logging in, as mainPageAs does.
        binding(login).imgCheck.performClick();
        Intent main = logIn(login, "13900000002", "123456", false);

        Activity page = open(SingleFragmentActivity.class, main);
        View root = page.getWindow().getDecorView();
        // printed once every card's replies have come, as a user sees the loaded page
        waitFor(() -> ClassTest.card(page, 0).equals(ClassTest.FIRST_CARD) && ClassTest.card(page, 1).equals(ClassTest.SECOND_CARD));
        // Lets any remaining requests finish so the printed page is complete.
        settle();
        print("HomeFragment, 班级", root);
    }
}
