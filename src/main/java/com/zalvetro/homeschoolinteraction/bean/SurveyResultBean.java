/*
 * Holds one response with msg and code strings and a single DataBean rather than a list. That
 * DataBean carries a record's id, title, state and related int ids, two counts stored as strings,
 * and two nested lists. sonList holds SonListBean entries, each with id, vcTitle and textContent.
 * xsList holds XsListBean entries, each with id, vcName, intState and longJzResearchId. All
 * members are plain fields with a getter that returns and a setter that overwrites.
 */
package com.zalvetro.homeschoolinteraction.bean;

import java.util.List;

public class SurveyResultBean {
    private String msg;
    private String code;
    /**
     * A single object, unlike the data list in SurveyBean. It is null until setData runs.
     */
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

    /**
     * The sample has id 4, intState 1, longJzglId 15, longResearchId 1, longBjglId 76, intType 2
     * and three sonList entries, with no xsList or count values.
     */
    public static class DataBean {
        /**
         * id : 4
         * vcTitle : 问卷内容
         * intState : 1
         * longJzglId : 15
         * longResearchId : 1
         * longBjglId : 76
         * intType : 2
         * sonList : [{"textContent":"111","id":53,"vcTitle":"研究的意向"},{"textContent":"1111","id":54,"vcTitle":"1111111111"},{"textContent":"11111","id":55,"vcTitle":"1111"}]
         */

        private int id;
        private String vcTitle;
        private int intState;
        private int longJzglId;
        private int longResearchId;
        private int longBjglId;
        private int intType;
        /**
         * commitCount and uncommitCount are Strings, so a caller must parse them before adding or
         * comparing numerically; null means they were never set.
         */
        private String commitCount;
        private String uncommitCount;
        /**
         * With the sample data this list holds three SonListBean entries with ids 53, 54 and 55,
         * whose textContent values are "111", "1111" and "11111".
         */
        private List<SonListBean> sonList;
        /**
         * Null until setXsList is called; like sonList, the setter keeps the caller's reference.
         */
        private List<XsListBean> xsList;

        public String getCommitCount() {
            return commitCount;
        }

        public void setCommitCount(String commitCount) {
            this.commitCount = commitCount;
        }

        public String getUncommitCount() {
            return uncommitCount;
        }

        public void setUncommitCount(String uncommitCount) {
            this.uncommitCount = uncommitCount;
        }

        public int getIntState() {
            return intState;
        }

        public void setIntState(int intState) {
            this.intState = intState;
        }

        public int getLongBjglId() {
            return longBjglId;
        }

        public void setLongBjglId(int longBjglId) {
            this.longBjglId = longBjglId;
        }

        public int getLongJzglId() {
            return longJzglId;
        }

        public void setLongJzglId(int longJzglId) {
            this.longJzglId = longJzglId;
        }

        public int getLongResearchId() {
            return longResearchId;
        }

        public void setLongResearchId(int longResearchId) {
            this.longResearchId = longResearchId;
        }

        public int getIntType() {
            return intType;
        }

        public void setIntType(int intType) {
            this.intType = intType;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getVcTitle() {
            return vcTitle;
        }

        public void setVcTitle(String vcTitle) {
            this.vcTitle = vcTitle;
        }

        public List<XsListBean> getXsList() {
            return xsList;
        }

        public void setXsList(List<XsListBean> xsList) {
            this.xsList = xsList;
        }

        public List<SonListBean> getSonList() {
            return sonList;
        }

        public void setSonList(List<SonListBean> sonList) {
            this.sonList = sonList;
        }

        /**
         * One sonList entry. textContent is stored as a String even when the sample text is only
         * digits, such as "111".
         */
        public static class SonListBean {
            /**
             * textContent : 111
             * id : 53
             * vcTitle : 研究的意向
             */

            private String textContent;
            /**
             * Sample ids are 53 to 55; 0 when unset.
             */
            private int id;
            private String vcTitle;

            public String getTextContent() {
                return textContent;
            }

            public void setTextContent(String textContent) {
                this.textContent = textContent;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getVcTitle() {
                return vcTitle;
            }

            public void setVcTitle(String vcTitle) {
                this.vcTitle = vcTitle;
            }
        }

        /**
         * One xsList entry, with an int id and intState, a vcName string and longJzResearchId
         * stored as a String.
         */
        public static class XsListBean {
            /**
             * Unlike the int id fields elsewhere in this file, longJzResearchId is a String, so
             * comparing it with an int id needs a conversion.
             */
            private String longJzResearchId;
            private int id;
            private String vcName;
            /**
             * Reads 0 when never set.
             */
            private int intState;

            public String getLongJzResearchId() {
                return longJzResearchId;
            }

            public void setLongJzResearchId(String longJzResearchId) {
                this.longJzResearchId = longJzResearchId;
            }

            public int getIntState() {
                return intState;
            }

            public void setIntState(int intState) {
                this.intState = intState;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getVcName() {
                return vcName;
            }

            public void setVcName(String vcName) {
                this.vcName = vcName;
            }
        }
    }
}
