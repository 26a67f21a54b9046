/*
 * Keeps the signed-in session and the login-page settings in a private SharedPreferences file
 * named by PREFS, so they survive restarts. Two static fields mirror stored values: loginResult is
 * rebuilt from its JSON and userToken is read when the class loads, and saveUserToke and
 * releaseAll keep both fields in step with storage. Every other value is read from storage on each
 * get. Each save uses apply(), so the in-memory preferences change at once and the disk write
 * happens in the background.
 */
package com.zalvetro.homeschoolinteraction.constant;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zalvetro.homeschoolinteraction.AppApplication;
import com.zalvetro.homeschoolinteraction.http.result.LoginResult;

/**
 * The signed-in user and the login settings, kept in SharedPreferences so they last between starts.
 */
public class Cache {
    private static final String PREFS = "cache";
    private static final String KEY_LOGIN_RESULT = "loginResult";
    private static final String KEY_TOKEN = "userToken";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_USER_TYPE = "userType";
    private static final String KEY_ACCOUNT = "account";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_REMEMBER_PASSWORD = "rememberPassword";
    private static final String KEY_AUTO_LOGIN = "autoLogin";
    private static final String KEY_IS_PAY = "isPay";

    /**
     * Runs at class load. With no stored JSON, getString returns null and Gson returns null for
     * it, so loginResult starts null instead of throwing.
     */
    public static LoginResult loginResult = new Gson().fromJson(prefs().getString(KEY_LOGIN_RESULT, null), LoginResult.class);
    public static String userToken = prefs().getString(KEY_TOKEN, null);

    /**
     * Looks the preferences up again on every call through the application instance; the same name
     * and mode return the same shared object, so all lookups agree.
     */
    private static SharedPreferences prefs() {
        return AppApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Saves the token together with the login result it came with.
     */
    public static void saveUserToke(String token) {
        userToken = token;
        // Stores the current loginResult as JSON in the same edit, so loginResult must be set
        // before this call. When it is null, putString with null removes the stored key.
        prefs().edit().putString(KEY_TOKEN, token)
                .putString(KEY_LOGIN_RESULT, loginResult == null ? null : new Gson().toJson(loginResult)).apply();
    }

    public static String getUserToke() {
        return prefs().getString(KEY_TOKEN, null);
    }

    public static void saveUserId(String userId) {
        prefs().edit().putString(KEY_USER_ID, userId).apply();
    }

    public static String getUserId() {
        return prefs().getString(KEY_USER_ID, "");
    }

    /**
     * 1 teacher, 2 parent.
     */
    public static void saveUserType(int userType) {
        prefs().edit().putInt(KEY_USER_TYPE, userType).apply();
    }

    public static int getUserType() {
        // With no stored type, as after releaseAll, this returns 2, so isStudentParent() is true.
        return prefs().getInt(KEY_USER_TYPE, 2);
    }

    public static boolean isStudentParent() {
        return getUserType() == 2;
    }

    public static void saveAccount(String account) {
        prefs().edit().putString(KEY_ACCOUNT, account).apply();
    }

    public static String getAccount() {
        return prefs().getString(KEY_ACCOUNT, "");
    }

    public static void savePassword(String password) {
        prefs().edit().putString(KEY_PASSWORD, password).apply();
    }

    public static String getPassword() {
        return prefs().getString(KEY_PASSWORD, "");
    }

    public static void saveRememberPassword(boolean remember) {
        prefs().edit().putBoolean(KEY_REMEMBER_PASSWORD, remember).apply();
    }

    public static boolean isRememberPassword() {
        return prefs().getBoolean(KEY_REMEMBER_PASSWORD, false);
    }

    public static void saveAutoLogin(boolean autoLogin) {
        prefs().edit().putBoolean(KEY_AUTO_LOGIN, autoLogin).apply();
    }

    public static boolean isAutoLogin() {
        return prefs().getBoolean(KEY_AUTO_LOGIN, false);
    }

    public static void saveIspay(int isPay) {
        prefs().edit().putInt(KEY_IS_PAY, isPay).apply();
    }

    /**
     * Ends the session: the account, remembered password and its switch stay for the login page.
     */
    public static void releaseAll() {
        loginResult = null;
        userToken = null;
        prefs().edit().remove(KEY_LOGIN_RESULT).remove(KEY_TOKEN).remove(KEY_USER_ID).remove(KEY_USER_TYPE)
                .remove(KEY_IS_PAY).putBoolean(KEY_AUTO_LOGIN, false).apply();
    }
}
