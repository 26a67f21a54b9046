/*
 * Attendance for one date with its punch times. The two lookups turn clock_status into a label and
 * an ARGB colour for display.
 */
package com.zalvetro.homeschoolinteraction.http.result;

import android.graphics.Color;

import java.util.List;

/**
 * One day's attendance; clock_status 0 正常, 1 迟到, 2 早退, 3 缺勤, 4 请假.
 */
public class ClockResult {
    /**
     * STATUS_DESC and STATUS_COLOR are parallel arrays, both indexed by clock_status, so adding a
     * status means extending both in the same order.
     */
    private static final String[] STATUS_DESC = {"正常", "迟到", "早退", "缺勤", "请假"};
    private static final int[] STATUS_COLOR = {0xFF4CAF50, 0xFFFFA800, 0xFFFF7043, 0xFFF44336, 0xFF2196F3};

    private String date;
    private int clock_status;
    private List<ClockTime> clock_time;

    public String getDate() {
        return date;
    }

    public List<ClockTime> getClock_time() {
        return clock_time;
    }

    /**
     * Any status outside 0..4, such as 7 or -1, gives 未知 instead of an index error; the colour
     * lookup falls back to gray in the same way.
     */
    public String getClockStatusDesc() {
        return clock_status >= 0 && clock_status < STATUS_DESC.length ? STATUS_DESC[clock_status] : "未知";
    }

    public int getClockStatusColor() {
        return clock_status >= 0 && clock_status < STATUS_COLOR.length ? STATUS_COLOR[clock_status] : Color.GRAY;
    }

    public static class ClockTime {
        private String description;
        private String time;

        public String getDescription() {
            return description;
        }

        public String getTime() {
            return time;
        }
    }
}
