/*
 * One period record from getClassMode or JzgetClassMode. It is Serializable so a whole entry can
 * be stored in a Bundle.
 */
package com.zalvetro.homeschoolinteraction.http.result;

import java.io.Serializable;

/**
 * One class-mode period; week_days holds the day numbers 1 (Monday) to 7, comma separated.
 */
public class ClassModeResult implements Serializable {
    /**
     * Index 0 holds day 1, so a day digit d maps to WEEK_NAMES[d - '1'].
     */
    private static final String[] WEEK_NAMES = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private String class_mode_id;
    private String start_time;
    private String end_time;
    private boolean enabled;
    private String week_days;

    public String getClass_mode_id() {
        return class_mode_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getWeek_days() {
        return week_days;
    }

    /**
     * Turns week_days into display names. For example, "1,3, 7" splits into "1", "3" and " 7";
     * each piece is trimmed and mapped, giving "周一 周三 周日". Empty pieces from ",," are skipped, any
     * other text such as "10" is copied unchanged, and a null field yields an empty string.
     */
    public String getWeekDaysDesc() {
        StringBuilder desc = new StringBuilder();
        if (week_days != null) {
            for (String day : week_days.split(",")) {
                String d = day.trim();
                if (d.isEmpty()) {
                    continue;
                }
                if (desc.length() > 0) {
                    desc.append(" ");
                }
                desc.append(d.length() == 1 && d.charAt(0) >= '1' && d.charAt(0) <= '7' ? WEEK_NAMES[d.charAt(0) - '1'] : d);
            }
        }
        return desc.toString();
    }
}
