/*
 * Holds a response of code, msg and one DataBean record, which in turn holds scalar fields and a
 * list of XsListBean entries, giving three levels: response, record, entries. All members are
 * plain getters and setters with no checks or derived values. commitCount and uncommitCount are
 * stored, not computed, so nothing keeps them in step with the entries in xsList; code that edits
 * the list must update them itself if they are shown together.
 */
package com.zalvetro.homeschoolinteraction.bean;

import java.util.List;

public class HomeworkResultBean {

    private String msg;
    private String code;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String vcCode;
        private String lsName;
        /**
         * Stored independently of xsList: changing the list, say from 30 entries to 29, leaves
         * this value and commitCount as they were, since no method here counts the list.
         */
        private int uncommitCount;
        private String vcZytpdz;
        private int commitCount;
        private int longId;
        private String vcZyxq;
        private String vcZyFileName;
        private String vcZyFiledz;
        private List<XsListBean> xsList;

        public String getVcZyFiledz() {
            return vcZyFiledz;
        }

        public void setVcZyFiledz(String vcZyFiledz) {
            this.vcZyFiledz = vcZyFiledz;
        }

        public String getVcCode() {
            return vcCode;
        }

        public void setVcCode(String vcCode) {
            this.vcCode = vcCode;
        }

        public String getLsName() {
            return lsName;
        }

        public void setLsName(String lsName) {
            this.lsName = lsName;
        }

        public int getUncommitCount() {
            return uncommitCount;
        }

        public void setUncommitCount(int uncommitCount) {
            this.uncommitCount = uncommitCount;
        }

        public String getVcZytpdz() {
            return vcZytpdz;
        }

        public void setVcZytpdz(String vcZytpdz) {
            this.vcZytpdz = vcZytpdz;
        }

        public int getCommitCount() {
            return commitCount;
        }

        public void setCommitCount(int commitCount) {
            this.commitCount = commitCount;
        }

        public int getLongId() {
            return longId;
        }

        public void setLongId(int longId) {
            this.longId = longId;
        }

        public String getVcZyxq() {
            return vcZyxq;
        }

        public void setVcZyxq(String vcZyxq) {
            this.vcZyxq = vcZyxq;
        }

        public String getVcZyFileName() {
            return vcZyFileName;
        }

        public void setVcZyFileName(String vcZyFileName) {
            this.vcZyFileName = vcZyFileName;
        }

        /**
         * Returns the stored list itself, so callers iterating it see and change the same entries
         * the bean holds; it is null until setXsList is called, so check before looping.
         */
        public List<XsListBean> getXsList() {
            return xsList;
        }

        public void setXsList(List<XsListBean> xsList) {
            this.xsList = xsList;
        }

        /**
         * Nested inside DataBean, so outside code names it HomeworkResultBean.DataBean.XsListBean.
         */
        public static class XsListBean {

            /**
             * An int, so an entry whose state was never set reads as 0 rather than null.
             */
            private int intState;
            private String vcContent;
            private String vcName;
            private int longId;

            public int getIntState() {
                return intState;
            }

            public void setIntState(int intState) {
                this.intState = intState;
            }

            public String getVcContent() {
                return vcContent;
            }

            public void setVcContent(String vcContent) {
                this.vcContent = vcContent;
            }

            public String getVcName() {
                return vcName;
            }

            public void setVcName(String vcName) {
                this.vcName = vcName;
            }

            public int getLongId() {
                return longId;
            }

            public void setLongId(int longId) {
                this.longId = longId;
            }
        }
    }
}
