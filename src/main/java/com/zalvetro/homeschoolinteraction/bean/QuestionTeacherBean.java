/*
 * Read-only reply of a code string and a list of entries, each with an int id, a name and an image
 * path.
 */
package com.zalvetro.homeschoolinteraction.bean;

import java.util.List;

public class QuestionTeacherBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int longId;
        private String name;
        private String vcHeadImgpath;
        /**
         * This is the only field with a setter, so callers can mark entries after loading; it
         * starts false on every entry.
         */
        private boolean select;

        public int getLongId() {
            return longId;
        }

        public String getName() {
            return name;
        }

        public String getVcHeadImgpath() {
            return vcHeadImgpath;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
