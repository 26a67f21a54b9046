/*
 * Holds one survey reply: a code, a message and a data item with id, title, type, text answer and
 * a list of options. Everything is read-only except each option's selected flag, which callers can
 * set after loading.
 */
package com.zalvetro.homeschoolinteraction.bean;

import java.util.List;

/**
 * A survey; intType 0 single choice, 1 multiple choice, 2 text answer.
 */
public class SurveyDetailsBean {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String vcTitle;
        /**
         * An absent type stays 0, which reads as single choice.
         */
        private int intType;
        private String textAnswer;
        private List<SonListBean> sonList;

        public int getId() {
            return id;
        }

        public String getVcTitle() {
            return vcTitle;
        }

        public int getIntType() {
            return intType;
        }

        public String getTextAnswer() {
            return textAnswer;
        }

        public List<SonListBean> getSonList() {
            return sonList;
        }

        public static class SonListBean {
            private int id;
            private String vcTitle;
            private String textContent;
            /**
             * Starts false on every option. Nothing here limits how many options are true, so
             * keeping a single choice to one option is left to the caller.
             */
            private boolean selected;

            public int getId() {
                return id;
            }

            public String getVcTitle() {
                return vcTitle;
            }

            public String getTextContent() {
                return textContent;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
