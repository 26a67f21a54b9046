/*
 * The reply for one page of leave requests. data carries a total count alongside the results of
 * this page.
 */
package com.zalvetro.homeschoolinteraction.bean;

import java.util.List;

public class LeaveListBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The total number of matching records, which may exceed the size of results on one page.
         */
        private int recordCount;
        private List<ResultsBean> results;

        public int getRecordCount() {
            return recordCount;
        }

        public List<ResultsBean> getResults() {
            return results;
        }

        /**
         * replyCode "1" replied, "2" waiting; teacherReply "1" approved, "2" rejected.
         */
        public static class ResultsBean {
            /**
             * Each result holds the parent's name, the apply and leave times, the reason, the
             * reply state and any attached images.
             */
            private String parentName;
            private String applyTime;
            private String leaveReason;
            private String leaveTime;
            private String replyCode;
            private String teacherReply;
            /**
             * reply is the teacher's reply text, read together with teacherReply's verdict code.
             */
            private String reply;
            private List<LeaveImgListBean> leaveImgList;

            public String getParentName() {
                return parentName;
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

            public List<LeaveImgListBean> getLeaveImgList() {
                return leaveImgList;
            }
        }

        /**
         * Also reused as the image type of LeaveTeacherListBean's items.
         */
        public static class LeaveImgListBean {
            private String leaveImg;

            public String getLeaveImg() {
                return leaveImg;
            }
        }
    }
}
