/*
 * The reply for the teacher's leave list. Each request names the student, grade and class, and
 * carries the same reply fields as LeaveListBean.
 */
package com.zalvetro.homeschoolinteraction.bean;

import java.util.List;

public class LeaveTeacherListBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * An int id, where LeaveListBean's results carry no id at all.
         */
        private int longId;
        private String xsName;
        private String njName;
        private String bjName;
        private String applyTime;
        private String leaveReason;
        private String leaveTime;
        /**
         * replyCode and teacherReply take the codes described in LeaveListBean.
         */
        private String replyCode;
        private String teacherReply;
        private String reply;
        /**
         * Reuses LeaveListBean's image type, so both lists share one image shape.
         */
        private List<LeaveListBean.DataBean.LeaveImgListBean> leaveImgList;

        public int getLongId() {
            return longId;
        }

        public String getXsName() {
            return xsName;
        }

        public String getNjName() {
            return njName;
        }

        public String getBjName() {
            return bjName;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public String getLeaveReason() {
            return leaveReason;
        }

        public String getLeaveTime() {
            return leaveTime;
        }

        public String getReplyCode() {
            return replyCode;
        }

        public String getTeacherReply() {
            return teacherReply;
        }

        public String getReply() {
            return reply;
        }

        public List<LeaveListBean.DataBean.LeaveImgListBean> getLeaveImgList() {
            return leaveImgList;
        }
    }
}
