/*
 * Robolectric tests of the parent's device pages (binding, unbinding, device information and
 * battery) against the fake server in server.data. parentMain logs in through the login screen and
 * keeps the main activity in the static controller main. back() uses that controller to return to
 * the page after others close over it, and closeMain destroys it after every test, so back() only
 * works after parentMain. Picker dialogs are driven by pick, and chooseClass fills the region,
 * school, grade and class pickers in the order the page enforces. The tap, root and toast helpers
 * come from SurveyTest.
 */
package com.zalvetro.homeschoolinteraction;

import static com.zalvetro.homeschoolinteraction.SurveyTest.root;
import static com.zalvetro.homeschoolinteraction.SurveyTest.tap;
import static com.zalvetro.homeschoolinteraction.SurveyTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.google.gson.JsonObject;
import com.zalvetro.homeschoolinteraction.dialog.CommonDialog;
import com.zalvetro.homeschoolinteraction.ui.SingleFragmentActivity;
import com.zalvetro.homeschoolinteraction.ui.UiUtils;
import com.zalvetro.homeschoolinteraction.ui.cls.ChooseEquipBindingFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.EquipBindingFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.PowerEquFragment;
import com.zalvetro.homeschoolinteraction.ui.cls.RechargeFragment;
import com.zalvetro.homeschoolinteraction.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import schoolserver.Data;

public class DeviceTest extends ServerTestBase {
    private static ActivityController<SingleFragmentActivity> main;

    /** The parent's main page, under a controller of its own so a test can return to it. */
    static Activity parentMain() {
        LoginActivity login = openLogin();
        // The image check on the login screen is clicked before logging in.
        binding(login).imgCheck.performClick();
        // The main page is built from the intent logIn returns, under a controller the test owns,
        // so its lifecycle can be driven by hand.
        main = Robolectric.buildActivity(SingleFragmentActivity.class, logIn(login, "13900000002", "123456", false)).setup();
        // the page's own reloads of the children have arrived
        waitFor(() -> screen(root(main.get())).contains("王小红") && settled());
        return main.get();
    }

    /** Back on the main page after the pages over it closed. */
    static void back() {
        // Runs the onPause and onResume callbacks that a return from a page above would run.
        main.pause().resume();
    }

    @After
    public void closeMain() {
        // Tests that never call parentMain leave the controller null.
        if (main != null) {
            main.pause().stop().destroy();
            // Clearing it stops a later test from touching a destroyed activity.
            main = null;
        }
    }

    static void click(Activity page, int id) {
        page.findViewById(id).performClick();
    }

    /** Picks an entry of the picker dialog once it shows. */
    static void pick(String item) {
        // The wait also checks the items, because the region pickers open one after another and
        // the latest dialog may still be the previous level.
        waitFor(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            return dialog != null && dialog.isShowing() && Arrays.asList(shadowOf(dialog).getItems()).contains(item);
        });
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // The index comes from getItems, so if an entry appears twice the first one is clicked.
        dialog.clickOnItem(Arrays.asList(dialog.getItems()).indexOf(item));
    }

    static Activity bindingPage() throws Exception {
        Activity home = parentMain();
        tap(home, "我的");
        tap(home, "设备绑定");
        return next(home);
    }

    static void chooseClass(Activity page, String district) {
        // Three picks follow in turn: province, then city, then district.
        click(page, R.id.tv_binding_qy);
        pick("广东省");
        pick("深圳市");
        pick(district);
        // The school, grade and class pickers each need the choice before them, as the refusal
        // test shows when school is tapped before region.
        tap(page, "点击选择学校");
        pick("阳光实验小学");
        tap(page, "点击选择年级");
        pick("三年级");
        tap(page, "点击选择班级");
        pick("1班");
    }

    @Test
    public void parentBindsAScannedDeviceToATypedStudent() throws Exception {
        Activity page = bindingPage();
        // Camera and storage permissions are granted before the scan button is clicked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(page, R.id.img_binding_scan);
        // peek leaves the scan intent queued; the result then returns the scanned device number
        // under "codedContent".
        Intent scan = shadowOf(page).peekNextStartedActivityForResult().intent;
        shadowOf(page).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "860000000000003"));
        chooseClass(page, "南山区");
        type(page, R.id.et_binding_phone, "13800000009");
        // a student picked first, then typed instead
        click(page, R.id.tv_binding_xsxx);
        pick("选择已有学生信息");
        click(page, R.id.tv_binding_xzxs);
        pick("赵小刚");
        click(page, R.id.tv_binding_xsxx);
        pick("手动输入学生信息");
        type(page, R.id.et_binding_name, "王小刚");
        type(page, R.id.et_binding_xh, "20230109");
        click(page, R.id.tv_binding_xb);
        pick("男");
        tap(page, "点击选择是否跑校");
        pick("住校");
        // The bind request goes out with the scanned IMEI and the typed student in place of the
        // one picked earlier.
        tap(page, "绑定");
        waitFor(() -> screen(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("绑定成功"));
        // Runs three seconds of delayed main-thread work, after which the page has finished
        // itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(page.isFinishing());

        JsonObject student = server.data.find("students", "imei", "860000000000003");
        String stored = "";
        // The fields are joined with a trailing space each, matching the expected string below.
        for (String key : new String[]{"name", "sex", "class_id", "parent_id", "phone", "boarding", "student_no"}) {
            stored += Data.str(student, key) + " ";
        }
        // The typed student replaced the picked one: a new record in class 101 for parent 2, with
        // boarding true for 住校.
        assertEquals("王小刚 男 101 2 13800000009 true 20230109 ", stored);
        back();
        tap(main.get(), "班级");
        // After returning, the class tab lists the newly bound child.
        waitFor(() -> screen(main.get().findViewById(R.id.rv_home_class)).contains("王小刚"));
    }

    @Test
    public void aTypedNameOfTheClassLeadsToPickingThatStudent() throws Exception {
        Activity home = parentMain();
        tap(home, "我的");
        tap(home, "设备绑定");
        // The binding page gets its own controller from the started intent, so the test can
        // destroy it before it closes itself.
        ActivityController<SingleFragmentActivity> binding = Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        Activity page = binding.get();
        click(page, R.id.tv_binding_xsxx);
        pick("手动输入学生信息");
        tap(page, "点击选择学校");
        // A baseline count taken after the school tap, whose toast is already counted.
        int shown = ShadowToast.shownToastCount();
        type(page, R.id.et_binding_name, "赵");
        // one check for the edit, however many taps came before
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        // A typed name is checked against the class, so with no class chosen it asks for one
        // first.
        assertEquals("请先选择班级", toast());
        chooseClass(page, "南山区");
        click(page, R.id.tv_binding_xsxx);
        pick("手动输入学生信息");
        type(page, R.id.et_binding_name, "赵小刚");
        // Typing a name that already exists in the chosen class shows a CommonDialog asking the
        // user to confirm.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() instanceof CommonDialog);
        AlertDialog same = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("本班级已存在此名字信息，请您进行核对确认", shadowOf(same).getMessage().toString());
        // Confirming switches the page to picking the existing student, shown by cl_djxzxs
        // becoming visible.
        same.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> page.findViewById(R.id.cl_djxzxs).isShown());
        click(page, R.id.tv_binding_xzxs);
        pick("赵小刚");
        type(page, R.id.et_binding_sbbh, "860000000000003");
        type(page, R.id.et_binding_phone, "13800000009");
        tap(page, "绑定");
        waitFor(() -> screen(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("绑定成功"));
        // The existing record 2003 is bound to parent 2 with the typed IMEI, rather than a new
        // student being made.
        assertEquals("2", server.data.find("students", "id", "2003").get("parent_id").getAsString());
        assertEquals("860000000000003", server.data.find("students", "id", "2003").get("imei").getAsString());
        // the user goes back before the page closes itself
        binding.pause().stop().destroy();
        // The delayed close then runs against a page that is already destroyed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** 绑定 is refused with this message. */
    static void refused(Activity page, String message) {
        // Each call taps 绑定 and waits until the latest toast is this message.
        tap(page, "绑定");
        waitFor(() -> message.equals(toast()));
    }

    @Test
    public void bindRefusesMissingChoicesAndFieldsAndAnUnknownOrBoundDevice() throws Exception {
        Activity page = bindingPage();
        tap(page, "点击选择学校");
        // School before region is refused with a toast.
        assertEquals("请选择区域", toast());
        // With nothing chosen, binding names the school as the first missing choice.
        refused(page, "请选择学校");
        click(page, R.id.tv_binding_qy);
        pick("广东省");
        pick("深圳市");
        pick("福田区");
        tap(page, "点击选择学校");
        // The district has no schools, so the picker does not open and a toast says so.
        waitFor(() -> "未找到学校".equals(toast()));
        click(page, R.id.tv_binding_qy);
        pick("广东省");
        pick("深圳市");
        pick("南山区");
        tap(page, "点击选择学校");
        pick("阳光实验小学");
        refused(page, "请选择年级");
        tap(page, "点击选择年级");
        pick("三年级");
        refused(page, "请选择班级");
        tap(page, "点击选择班级");
        pick("1班");
        // another school or grade takes the class back
        tap(page, "阳光实验小学");
        // Picking the same school again still clears the class.
        pick("阳光实验小学");
        refused(page, "请选择班级");
        tap(page, "点击选择班级");
        pick("1班");
        tap(page, "三年级");
        pick("四年级");
        refused(page, "请选择班级");
        tap(page, "点击选择班级");
        pick("1班");
        click(page, R.id.tv_binding_xsxx);
        pick("手动输入学生信息");
        // The boarding choice is checked before any typed field, then name, device number, phone,
        // student number and sex in that order.
        refused(page, "请选择住校还是跑校");
        tap(page, "点击选择是否跑校");
        pick("住校");
        refused(page, "请输入学生姓名或选择已有学生");
        type(page, R.id.et_binding_name, "王小刚");
        refused(page, "请输入设备编号");
        type(page, R.id.et_binding_sbbh, "860000000000001");
        refused(page, "请输入学生手机号");
        type(page, R.id.et_binding_phone, "13800000009");
        refused(page, "请输入学号");
        type(page, R.id.et_binding_xh, "20230109");
        refused(page, "请选择性别");
        click(page, R.id.tv_binding_xb);
        pick("男");
        // All fields pass the page's checks, so the server refuses: the first child's device is
        // already bound.
        refused(page, "该设备已被绑定");
        type(page, R.id.et_binding_sbbh, "860000000000009");
        // An IMEI with no device record is refused with its own message.
        refused(page, "设备编号不存在");
        // No refused request created a student record.
        assertEquals(4, server.data.list("students").size());
    }

    @Test
    public void chooseEquipBindingRowsOpenRechargeAndBinding() throws Exception {
        Activity home = parentMain();
        UiUtils.showFragmentPage(home, ChooseEquipBindingFragment.class);
        Activity page = next(home);
        tap(page, "购买设备");
        // Each row starts its own page: purchase opens recharge, and binding opens the binding
        // form.
        assertEquals(RechargeFragment.class.getName(), startedPage(page));
        tap(page, "绑定设备");
        assertEquals(EquipBindingFragment.class.getName(), startedPage(page));
    }

    @Test
    public void unbindingAChildTakesItOffTheListAndTheClassTab() throws Exception {
        Activity home = parentMain();
        tap(home, "我的");
        tap(home, "设备解绑");
        Activity page = next(home);
        tap(page, "解除绑定");
        // Unbinding with no child selected is refused with a toast.
        assertEquals("选择学生", toast());
        tap(page, "王小明");
        tap(page, "解除绑定");
        waitFor(() -> "解绑成功".equals(toast()));
        waitFor(() -> !screen(root(page)).contains("王小明") && screen(root(page)).contains("王小红"));
        // Unbinding clears the student's imei to an empty string on the server.
        assertEquals("", server.data.find("students", "id", "2001").get("imei").getAsString());
        tap(page, "解除绑定");
        // A second unbind is refused with the server's message.
        waitFor(() -> "该学生未绑定到您的账号".equals(toast()));

        back();
        tap(home, "班级");
        View children = home.findViewById(R.id.rv_home_class);
        // The class tab on the main page drops the unbound child as well.
        waitFor(() -> !screen(children).contains("王小明") && screen(children).contains("王小红"));
    }

    @Test
    public void deviceInformationShowsBatteryAndStatusAndSendsPowerCommands() throws Exception {
        server.data.find("students", "id", "2001").addProperty("phone", "13800000001"); // the other child has none
        Activity home = parentMain();
        tap(home, "我的");
        tap(home, "设备信息");
        Activity page = next(home);
        // An online device shows 关机 and 重启 buttons; a device already off shows only 已关机, and a
        // child without a phone shows the parent's number.
        waitFor(() -> screen(root(page)).contains("王小明 | 学生手机号：13800000001 | 设备IMEI号：860000000000001 | 85% | 关机 | 重启 | "
                + "王小红 | 学生手机号：13900000002 | 设备IMEI号：860000000000002 | 42% | 已关机"));
        tap(page, "重启");
        // The restart is recorded on the server as the device's lastCommand.
        waitFor(() -> "重启".equals(Data.str(server.data.find("devices", "imei", "860000000000001"), "lastCommand")));
        tap(page, "关机");
        waitFor(() -> !screen(root(page)).contains("| 关机 |"));
        // Shutting down sets the device to OFFLINE, and the page then shows it as off.
        assertEquals("OFFLINE", server.data.find("devices", "imei", "860000000000001").get("status").getAsString());
        // without battery levels the list still comes with the status
        server.down.add("/device/elec");
        SwipeRefreshLayout refresh = page.findViewById(R.id.refresh_unbind);
        pull(refresh);
        waitFor(() -> !refresh.isRefreshing());
        // With the battery request down, the level shows 未知 and the status is still listed.
        assertTrue(screen(root(page)).contains("860000000000001 | 未知 | 已关机"));
    }

    @Test
    public void deviceInformationOfAParentWithoutDevicesStopsLoading() throws Exception {
        // A parent without devices opens the device information tile from the main page.
        Activity page = SurveyTest.tile("13900000004", false, "设备信息");
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        SwipeRefreshLayout refresh = page.findViewById(R.id.refresh_unbind);
        pull(refresh);
        // Pulling to refresh with no devices must still stop the spinner.
        waitFor(() -> !refresh.isRefreshing());
    }

    @Test
    public void batteryPageShowsEachChildsLevel() throws Exception {
        Activity home = parentMain();
        // The battery is changed before the page opens, so the first load must show 15%.
        server.data.find("devices", "imei", "860000000000002").addProperty("battery", 15);
        UiUtils.showFragmentPage(home, PowerEquFragment.class);
        Activity page = next(home);
        waitFor(() -> screen(root(page)).contains("王小明 | 剩余电量: 85% | 王小红 | 剩余电量: 15%"));
    }
}
