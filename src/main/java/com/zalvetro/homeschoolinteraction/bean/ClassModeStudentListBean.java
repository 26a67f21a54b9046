/*
 * Holds a paged response: a string code, a message and a single DataBean. That DataBean carries
 * paging counters, the search parameters sent back with the page, and the list of result records.
 * Unlike BodyBean and AreaBean, data is one object rather than a list, so callers reach records
 * through getData().getResults(). Every paging value is stored exactly as set; nothing here
 * computes one from another or checks that they agree.
 */
package com.zalvetro.homeschoolinteraction.bean;

import java.util.List;

public class ClassModeStudentListBean {

    private String code;
    /**
     * data is a single object; when unset it is null, and so is any chain through it to the
     * results.
     */
    private DataBean data;
    private String msg;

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
     * In the paging block, curPage, pageSize, recordCount, pageCount, the start and end records
     * and the neighbouring page numbers are all independent fields. For example, pageSize 10 and
     * recordCount 25 do not by themselves set pageCount to 3; whatever value was set is returned.
     */
    public static class DataBean {

        private int curPage;
        /**
         * A pageSize of 0 is stored as is; nothing here divides by it.
         */
        private int pageSize;
        private int recordCount;
        private SearchParamsBean searchParams;
        private int pageCount;
        private int nullRowCount;
        private int prePageNumber;
        /**
         * lastPage and firstPage are primitive booleans, so both read false when never set, even
         * on a response with a single page.
         */
        private boolean lastPage;
        /**
         * endRecord and startRecord are ints with no range check; nothing enforces startRecord <=
         * endRecord.
         */
        private int endRecord;
        private boolean firstPage;
        private int startRecord;
        private int nextPageNumber;
        /**
         * Result records for the current page; null when unset.
         */
        private List<ResultsBean> results;

        /**
         * The getters and setters below only read and write their own field. No setter adjusts a
         * related counter, so setting curPage leaves prePageNumber and nextPageNumber unchanged.
         */
        public int getCurPage() {
            return curPage;
        }

        public void setCurPage(int curPage) {
            this.curPage = curPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getRecordCount() {
            return recordCount;
        }

        public void setRecordCount(int recordCount) {
            this.recordCount = recordCount;
        }

        public SearchParamsBean getSearchParams() {
            return searchParams;
        }

        public void setSearchParams(SearchParamsBean searchParams) {
            this.searchParams = searchParams;
        }

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public int getNullRowCount() {
            return nullRowCount;
        }

        public void setNullRowCount(int nullRowCount) {
            this.nullRowCount = nullRowCount;
        }

        public int getPrePageNumber() {
            return prePageNumber;
        }

        public void setPrePageNumber(int prePageNumber) {
            this.prePageNumber = prePageNumber;
        }

        public boolean isLastPage() {
            return lastPage;
        }

        public void setLastPage(boolean lastPage) {
            this.lastPage = lastPage;
        }

        public int getEndRecord() {
            return endRecord;
        }

        public void setEndRecord(int endRecord) {
            this.endRecord = endRecord;
        }

        public boolean isFirstPage() {
            return firstPage;
        }

        public void setFirstPage(boolean firstPage) {
            this.firstPage = firstPage;
        }

        public int getStartRecord() {
            return startRecord;
        }

        public void setStartRecord(int startRecord) {
            this.startRecord = startRecord;
        }

        public int getNextPageNumber() {
            return nextPageNumber;
        }

        public void setNextPageNumber(int nextPageNumber) {
            this.nextPageNumber = nextPageNumber;
        }

        public List<ResultsBean> getResults() {
            return results;
        }

        public void setResults(List<ResultsBean> results) {
            this.results = results;
        }

        /**
         * Carries only longBjId, the same key each ResultsBean also holds, so records can be
         * compared against the search parameter by that value.
         */
        public static class SearchParamsBean {

            private int longBjId;

            public int getLongBjId() {
                return longBjId;
            }

            public void setLongBjId(int longBjId) {
                this.longBjId = longBjId;
            }
        }

        /**
         * One record per result; it mixes String, int, boolean and Object fields.
         */
        public static class ResultsBean {

            /**
             * vcBjmc, vcXh, vcName and vcNjmc are plain Strings held as set, with no trimming or
             * null handling.
             */
            private String vcBjmc;
            private String vcRfid;
            /**
             * vcSbRfid, vcLxdh and vcHeadImgpath are typed Object, unlike their String neighbours.
             * Readers must check the runtime type before casting, and a null value is also
             * possible.
             */
            private Object vcSbRfid;
            private String vcXh;
            private String vcName;
            private String vcNjmc;
            /**
             * Primitive ints such as longId, longBjId and longXxglId read 0 when unset, which
             * cannot be told apart from a real 0.
             */
            private int longId;
            private String vcKey1;
            private int longBjId;
            private Object vcLxdh;
            private String vcSbkh;
            /**
             * intStruts and intSbzt are int codes, while status is a separate String; the bean
             * keeps all three without linking them.
             */
            private int intStruts;
            private String vcSex;
            private int intSbzt;
            private Object vcHeadImgpath;
            /**
             * dtAddTime is a String, so ordering or date arithmetic needs parsing first.
             */
            private String dtAddTime;
            private int longXxglId;
            private String status;
            /**
             * enabled is the only boolean in ResultsBean and defaults to false; its accessor is
             * isEnabled, not getEnabled.
             */
            private boolean enabled;

            public boolean isEnabled() {
                return enabled;
            }

            public void setEnabled(boolean enabled) {
                this.enabled = enabled;
            }

            public String getVcBjmc() {
                return vcBjmc;
            }

            public void setVcBjmc(String vcBjmc) {
                this.vcBjmc = vcBjmc;
            }

            public String getVcRfid() {
                return vcRfid;
            }

            public void setVcRfid(String vcRfid) {
                this.vcRfid = vcRfid;
            }

            public Object getVcSbRfid() {
                return vcSbRfid;
            }

            public void setVcSbRfid(Object vcSbRfid) {
                this.vcSbRfid = vcSbRfid;
            }

            public String getVcXh() {
                return vcXh;
            }

            public void setVcXh(String vcXh) {
                this.vcXh = vcXh;
            }

            public String getVcName() {
                return vcName;
            }

            public void setVcName(String vcName) {
                this.vcName = vcName;
            }

            public String getVcNjmc() {
                return vcNjmc;
            }

            public void setVcNjmc(String vcNjmc) {
                this.vcNjmc = vcNjmc;
            }

            public int getLongId() {
                return longId;
            }

            public void setLongId(int longId) {
                this.longId = longId;
            }

            public String getVcKey1() {
                return vcKey1;
            }

            public void setVcKey1(String vcKey1) {
                this.vcKey1 = vcKey1;
            }

            public int getLongBjId() {
                return longBjId;
            }

            public void setLongBjId(int longBjId) {
                this.longBjId = longBjId;
            }

            public Object getVcLxdh() {
                return vcLxdh;
            }

            public void setVcLxdh(Object vcLxdh) {
                this.vcLxdh = vcLxdh;
            }

            public String getVcSbkh() {
                return vcSbkh;
            }

            public void setVcSbkh(String vcSbkh) {
                this.vcSbkh = vcSbkh;
            }

            public int getIntStruts() {
                return intStruts;
            }

            public void setIntStruts(int intStruts) {
                this.intStruts = intStruts;
            }

            public String getVcSex() {
                return vcSex;
            }

            public void setVcSex(String vcSex) {
                this.vcSex = vcSex;
            }

            public int getIntSbzt() {
                return intSbzt;
            }

            public void setIntSbzt(int intSbzt) {
                this.intSbzt = intSbzt;
            }

            public Object getVcHeadImgpath() {
                return vcHeadImgpath;
            }

            public void setVcHeadImgpath(Object vcHeadImgpath) {
                this.vcHeadImgpath = vcHeadImgpath;
            }

            public String getDtAddTime() {
                return dtAddTime;
            }

            public void setDtAddTime(String dtAddTime) {
                this.dtAddTime = dtAddTime;
            }

            public int getLongXxglId() {
                return longXxglId;
            }

            public void setLongXxglId(int longXxglId) {
                this.longXxglId = longXxglId;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
