/*
 * One student card row from getStudentStatus1; the two status helpers below share one test.
 */
package com.zalvetro.homeschoolinteraction.http.result;

import com.zalvetro.homeschoolinteraction.R;

/**
 * A student's card state in the class; status 1 is 在校, anything else 离校.
 */
public class StudentStatusResult {
    private String user_id;
    private String user_name;
    private String head_pic;
    private int status;
    private String temperature;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public String getTemperature() {
        return temperature;
    }

    /**
     * status reads 0 when the reply omits it, so such a student shows 离校 with the frame_red
     * background. getStatusDrawableResId must keep the same status == 1 test so the label and
     * background stay in step.
     */
    public String getStatusDesc() {
        return status == 1 ? "在校" : "离校";
    }

    public int getStatusDrawableResId() {
        return status == 1 ? R.drawable.frame_shadow_green : R.drawable.frame_red;
    }
}
