/*
 * Static navigation helpers. The login page is opened as its own activity with a launch-source
 * extra. Every other page is a fragment class whose fully qualified name goes to one of the
 * SingleFragmentActivity.showPage variants, with or without arguments, or for a result.
 */
package com.zalvetro.homeschoolinteraction.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalvetro.homeschoolinteraction.ui.home.HomeFragment;
import com.zalvetro.homeschoolinteraction.ui.login.LoginActivity;

public class UiUtils {
    /**
     * 显示登录页面
     */
    public static void showLoginPage(Activity activity, String lanchFrom) {
        Intent intent = new Intent(activity, LoginActivity.class);
        // The receiving page must read this exact key spelling, "lanchFrom", to get the source
        // tag.
        intent.putExtra("lanchFrom", lanchFrom);
        activity.startActivity(intent);
    }

    public static void showMainPage(Activity activity) {
        showFragmentPage(activity, HomeFragment.class);
    }

    /**
     * 显示页面
     */
    public static void showFragmentPage(Activity activity, Class cls) {
        // Only the class name string is passed, so the fragment is identified by cls.getName() and
        // not by the Class object.
        SingleFragmentActivity.showPage(activity, cls.getName(), SingleFragmentActivity.class);
    }

    /**
     * 需要带参数页面
     */
    public static void showFragmentPage(Activity activity, Bundle bundle, Class cls) {
        SingleFragmentActivity.showPage(activity, bundle, cls.getName(), SingleFragmentActivity.class);
    }

    public static void showFragmentPageForResult(Activity activity, Bundle bundle, Class cls, int requestCode) {
        // requestCode is returned to the calling activity's onActivityResult when the shown page
        // finishes with a result.
        SingleFragmentActivity.showPageForResult(activity, bundle, cls.getName(), SingleFragmentActivity.class, requestCode);
    }
}
