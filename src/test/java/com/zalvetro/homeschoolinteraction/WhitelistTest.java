/*
 * Robolectric tests for a parent's whitelist of phone numbers. The tests check the list grouped by
 * child, adding a number for a chosen child on a form page, editing and deleting through a row's
 * dialog, and refusing empty, malformed or duplicate numbers. whitelist() logs in once per test,
 * keeps the main page in a field, and opens a fresh list page on each call. A second call
 * therefore shows the list reloaded from the server, and the tests compare it with the server's
 * "whitelist" records.
 */
package com.zalvetro.homeschoolinteraction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class WhitelistTest extends ServerTestBase {
    /**
     * JUnit makes a new instance for each test, so main starts null in every test and the login
     * happens once per test.
     */
    private Activity main, list;

    /** Opens the whitelist from the parent's 白名单 tile on the Mine tab (logging in the first time). */
    private View whitelist() throws Exception {
        // Only the first call logs in and waits for the Mine tab's tiles; later calls reuse main.
        if (main == null) {
            main = mainPageAs("13900000002", false);
            byText(main.getWindow().getDecorView(), "我的").performClick();
            waitFor(() -> byText(main.getWindow().getDecorView(), "白名单") != null);
        }
        ((View) byText(main.getWindow().getDecorView(), "白名单").getParent()).performClick();
        list = next(main);
        View page = list.getWindow().getDecorView();
        // The wait covers 王小红, the last child, and every pending load, so screen() reads the full
        // list.
        waitFor(() -> screen(page).contains("王小红") && settled());
        return page;
    }

    private static Dialog edit(View page, String name) {
        ((View) byText(page, name).getParent().getParent()).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    private static JsonObject entry(String name) {
        return server.data.find("whitelist", "name", name);
    }

    @Test
    public void whitelistListsEachChildsNumbers() throws Exception {
        String shown = screen(whitelist());
        assertTrue(shown, shown.contains("王小明 | 妈妈 | 13900000002 | 爸爸 | 13800000000 | 王小红 | 暂无号码"));
    }

    @Test
    public void numberAddedForTheChosenChildShowsAfterAReload() throws Exception {
        whitelist().findViewById(R.id.tv_add).performClick();
        Activity add = next(list);
        View form = add.getWindow().getDecorView();
        // The form starts on the first child.
        assertEquals("王小明", ((TextView) form.findViewById(R.id.tv_user)).getText().toString());
        form.findViewById(R.id.tv_user).performClick();
        byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "王小红").performClick();
        assertEquals("王小红", ((TextView) form.findViewById(R.id.tv_user)).getText().toString());
        type(form, R.id.et_name, "奶奶");
        type(form, R.id.et_phone, "13700000000");
        form.findViewById(R.id.tv_save).performClick();
        waitFor(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The saved record's imei tells which child it was added for.
        assertEquals("860000000000002", entry("奶奶").get("imei").getAsString());
        // The new number shows only in the list opened here, loaded after the save.
        String shown = screen(whitelist());
        assertTrue(shown, shown.contains("王小红 | 奶奶 | 13700000000"));
    }

    @Test
    public void numberEditedInTheDialogIsKept() throws Exception {
        View page = whitelist();
        Dialog dialog = edit(page, "爸爸");
        assertEquals("13800000000", ((TextView) dialog.findViewById(R.id.et_phone)).getText().toString());
        type(dialog.getWindow().getDecorView(), R.id.et_name, "爸爸手机");
        type(dialog.getWindow().getDecorView(), R.id.et_phone, "13800000001");
        dialog.findViewById(R.id.tv_save).performClick();
        // A save in the dialog updates the open list without reopening it.
        waitFor(() -> screen(page).contains("爸爸手机 | 13800000001"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13800000001", entry("爸爸手机").get("phone").getAsString());
        assertTrue(screen(whitelist()).contains("爸爸手机 | 13800000001"));
    }

    @Test
    public void numberRemovedInTheDialogIsGone() throws Exception {
        View page = whitelist();
        edit(page, "妈妈").findViewById(R.id.tv_delete).performClick();
        // Delete removes the row from the open list and the record from the server.
        waitFor(() -> !screen(page).contains("妈妈"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(entry("妈妈"));
        assertFalse(screen(whitelist()).contains("妈妈"));
    }

    @Test
    public void emptyMalformedAndRepeatedNumbersAreRefused() throws Exception {
        View page = whitelist();
        Dialog dialog = edit(page, "爸爸");
        View form = dialog.getWindow().getDecorView();
        type(form, R.id.et_name, "");
        dialog.findViewById(R.id.tv_save).performClick();
        // Empty name and empty number are refused as soon as save is tapped; the format refusal
        // below has to be waited for.
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_name, "爸爸");
        type(form, R.id.et_phone, "");
        dialog.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入号码", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_phone, "138-abc");
        dialog.findViewById(R.id.tv_save).performClick();
        waitFor(() -> "号码格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        // A fresh dialog is opened for the duplicate check.
        dialog = edit(page, "爸爸");
        // This number is already 妈妈's entry for the same child.
        type(dialog.getWindow().getDecorView(), R.id.et_phone, "13900000002");
        dialog.findViewById(R.id.tv_save).performClick();
        waitFor(() -> "该号码已在白名单中".equals(ShadowToast.getTextOfLatestToast()));
        // None of the refused saves changed the stored number.
        assertEquals("13800000000", entry("爸爸").get("phone").getAsString());
    }
}
