package com.zalvetro.homeschoolinteraction;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lzy.okhttputils.OkHttpUtils;
import com.zalvetro.homeschoolinteraction.constant.Cache;
import com.zalvetro.homeschoolinteraction.databinding.ActivityLoginBinding;
import com.zalvetro.homeschoolinteraction.ui.SingleFragmentActivity;
import com.zalvetro.homeschoolinteraction.ui.login.LoginActivity;
import com.zalvetro.homeschoolinteraction.utils.Utils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import androidx.test.platform.app.InstrumentationRegistry;
import okhttp3.Dispatcher;

import schoolserver.SchoolServer;

/** Runs a test class against one server replacement, seeded fresh for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {
    protected static SchoolServer server;
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = new SchoolServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.close();
    }

    @Before
    public void seedServer() throws Exception {
        server.data.reset();
        server.plainCalls.clear();
        server.down.clear();
        server.install();
    }

    public static LoginActivity openLogin() {
        Intent intent = new Intent().putExtra("lanchFrom", "SplashActivity");
        return open(LoginActivity.class, intent);
    }

    public static ActivityLoginBinding binding(LoginActivity login) {
        return (ActivityLoginBinding) login.dataBinding;
    }

    public static String startedPage(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getStringExtra("fragment_name");
    }

    /** Logs in from the login page as a user does; answers the page that opened, or null. */
    public static Intent logIn(LoginActivity login, String phone, String password, boolean teacher) {
        ShadowToast.reset();
        binding(login).etAccount.setText(phone);
        binding(login).etPassword.setText(password);
        (teacher ? binding(login).btLoginTeacher : binding(login).btLoginParent).performClick();
        waitFor(() -> login.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    /** Logs in through the login page and opens the main page it starts. */
    public static Activity mainPageAs(String phone, boolean teacher) {
        LoginActivity login = openLogin();
        binding(login).imgCheck.performClick();
        Activity main = open(SingleFragmentActivity.class, logIn(login, phone, "123456", teacher));
        settle(); // the main page's first loads
        return main;
    }

    /** Opens the page the activity started last, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return open((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** Starts an activity as the system would; it is destroyed after the test. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    @After
    public void restoreSettings() throws Exception {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        opened.clear();
        // replies still on their way reach the main looper before the next test starts
        long end = System.currentTimeMillis() + 300;
        waitFor(() -> settled() && System.currentTimeMillis() > end);
        Cache.releaseAll();
        // the pages' double-tap guard is static: a tap in this test doesn't count against the next
        Field lastClick = Utils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        server.uninstall();
        assertEquals("calls over plain http", "[]", server.plainCalls.toString());
    }

    /** No call in flight: each reply that came has been posted to the main looper. */
    static boolean settled() {
        Dispatcher calls = OkHttpUtils.newClient().dispatcher();
        return calls.runningCallsCount() + calls.queuedCallsCount() == 0;
    }

    /** Lets the page's requests, and those their replies start, finish, so that a late reply can't undo a later one. */
    public static void settle() {
        waitFor(() -> {
            boolean none = settled();
            shadowOf(Looper.getMainLooper()).idle();
            return none && settled();
        });
    }

    static void type(Activity page, int id, String text) {
        ((TextView) page.findViewById(id)).setText(text);
    }

    /** The list row that shows this text. */
    static View row(View root, String text) {
        View view = byText(root, text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Pulls the layout down as a user does: it shows the spinner and asks its listener. */
    static void pull(SwipeRefreshLayout layout) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** The user leaves the page for another and comes back to it. */
    static void comeBack(Activity page) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(page);
        instrumentation.callActivityOnResume(page);
    }

    /** The texts a screen shows, in view order. */
    public static String screen(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The shown view whose text is exactly this, or null. */
    public static View byText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = byText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Idles the main looper until the condition holds (replies arrive on OkHttp's threads). */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
        }
    }
}
