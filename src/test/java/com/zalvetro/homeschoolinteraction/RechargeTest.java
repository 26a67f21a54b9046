/*
 * Tests the recharge page from the parent's main page: paying needs a chosen child and creates one
 * unpaid order, and the child's device end date moves on only after the order is marked paid in
 * the server data. A second test seeds an unpaid fee so the main page shows a fees-due dialog
 * whose pay button starts RechargeFragment. Tapping, root lookup and toast reading come from
 * SurveyTest.
 */
package com.zalvetro.homeschoolinteraction;

import static com.zalvetro.homeschoolinteraction.SurveyTest.root;
import static com.zalvetro.homeschoolinteraction.SurveyTest.tap;
import static com.zalvetro.homeschoolinteraction.SurveyTest.toast;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.google.gson.JsonObject;
import com.zalvetro.homeschoolinteraction.ui.cls.RechargeFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class RechargeTest extends ServerTestBase {

    /** Ticks the child on the recharge page and waits for its end date and prices. */
    static void choose(Activity page, String child, String endDate) {
        // Rows load from the server, so the child's name is awaited before its parent's img_choose
        // is tapped.
        waitFor(() -> byText(root(page), child) != null);
        ((View) byText(root(page), child).getParent()).findViewById(R.id.img_choose).performClick();
        // The exact joined text pins the end date wording and all three plans with their prices,
        // in order.
        waitFor(() -> screen(root(page)).contains(endDate + " | 一年服务 | ¥120 | 半年服务 | ¥68 | 三个月服务 | ¥36"));
    }

    @Test
    public void payingLeavesTheOrderUnpaidUntilThePaymentSideMarksItPaid() throws Exception {
        Activity home = mainPageAs("13900000002", false);
        tap(home, "我的");
        tap(home, "充值");
        Activity page = next(home);
        tap(page, "立即支付");
        // Paying before any child is chosen only toasts.
        assertEquals("请选择充值对象", toast());
        // A child with no device shows no end date but the same prices.
        choose(page, "王小红", "暂无设备使用期限");
        choose(page, "王小明", "设备于2025-09-01到期，购买后有效期将顺延。");
        Thread.sleep(1000); // the page drops a second tap within a second
        tap(page, "立即支付");
        waitFor(() -> server.data.list("orders").size() == 1);
        JsonObject order = server.data.find("orders", "id", "1");
        // One order for student 2001 with price id 1, still unpaid.
        assertEquals("2001 1 false", order.get("student_id").getAsString() + " " + order.get("priceId") + " " + order.get("paid"));
        tap(home, "充值");
        // A reopened page keeps the old date while the order is unpaid.
        choose(next(home), "王小明", "设备于2025-09-01到期，购买后有效期将顺延。");

        order.addProperty("paid", true); // as the payment side would, once paid
        tap(home, "充值");
        // The paid order pushes the end date one year on.
        choose(next(home), "王小明", "设备于2026-09-01到期，购买后有效期将顺延。");
    }

    @Test
    public void theFeesDueDialogOpensRecharge() throws Exception {
        // An unpaid fee for user 2, added before login so the main page's first loads find it.
        JsonObject fee = new JsonObject();
        fee.addProperty("user_id", "2");
        fee.addProperty("jfContent", "王小明的设备服务即将到期，请及时续费");
        fee.addProperty("paid", false);
        server.data.list("fees").add(fee);
        Activity home = mainPageAs("13900000002", false);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && screen(ShadowDialog.getLatestDialog().getWindow().getDecorView()).startsWith("缴费提醒"));
        Dialog due = ShadowDialog.getLatestDialog();
        // The dialog shows its title, the fee text and both buttons, in that order.
        assertEquals("缴费提醒 | 王小明的设备服务即将到期，请及时续费 | 取消 | 去缴费 | ", screen(due.getWindow().getDecorView()));
        due.findViewById(R.id.tv_jf).performClick();
        // tv_jf starts the activity whose fragment_name extra names RechargeFragment.
        assertEquals(RechargeFragment.class.getName(), startedPage(home));
    }
}
