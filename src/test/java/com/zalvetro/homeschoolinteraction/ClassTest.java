package com.zalvetro.homeschoolinteraction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;

import java.lang.reflect.Field;

public class ClassTest extends ServerTestBase {

    /** Taps the shown text as a finger would: the nearest view that takes taps gets it. */
    static void tap(View root, String text) {
        View view = byText(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Pulls the layout down as a user does: it shows the spinner and asks its listener. */
    static void pull(SwipeRefreshLayout layout) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    static String card(Activity main, int row) {
        RecyclerView cards = main.findViewById(R.id.rv_home_class);
        return row < cards.getChildCount() ? screen(cards.getChildAt(row)) : "";
    }

    @Test
    public void parentCardsShowEachChildAndKeepItAfterARefresh() throws Exception {
        Activity main = mainPageAs("13900000002", false);
        waitFor(() -> card(main, 0).contains("学校：") && card(main, 1).contains("学校：")
                && card(main, 0).contains("设备状态") && card(main, 1).contains("设备状态"));
        System.out.println("CARDS " + card(main, 0) + " // " + card(main, 1));
        assertEquals("姓名：王小明 | 年级：三年级 | 班级：1班 | 班主任：张老师 | 学校：阳光实验小学 | 85% | 设备状态：在线 | "
                + "36.5℃ | 3560步 | 班级详情 | ", card(main, 0));
        assertEquals("姓名：王小红 | 年级：三年级 | 班级：1班 | 班主任：张老师 | 学校：阳光实验小学 | 42% | 设备状态：关机 | "
                + "36.8℃ | 1280步 | 班级详情 | ", card(main, 1));

        server.data.list("devices").get(0).getAsJsonObject().addProperty("steps", 4000);
        server.data.list("devices").get(1).getAsJsonObject().addProperty("battery", 40);
        SwipeRefreshLayout refresh = main.findViewById(R.id.refresh_class);
        pull(refresh);
        waitFor(() -> card(main, 0).contains("4000步") && card(main, 1).contains("40%") && !refresh.isRefreshing());
        assertTrue(card(main, 0).contains("85% | 设备状态：在线"));
        assertTrue(card(main, 1).contains("1280步"));
    }

    @Test
    public void teacherCardsShowEachClass() {
        Activity main = mainPageAs("13900000001", true);
        waitFor(() -> card(main, 1).contains("学校：阳光实验小学"));
        assertEquals("学校：阳光实验小学 | 年级：三年级 | 班级：三年级1班 | 班主任：张老师 | 人数：3 | ", card(main, 0));
        assertEquals("学校：阳光实验小学 | 年级：四年级 | 班级：四年级1班 | 班主任：李老师 | 人数：1 | ", card(main, 1));
    }
}
