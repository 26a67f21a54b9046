/*
 * The reply listing location switches by name and on/off state, along with the reply's code and
 * msg.
 */
package com.zalvetro.homeschoolinteraction.bean;

import java.util.List;

public class LocationSwitchBean {
    private String code;
    /**
     * msg carries the platform's message text alongside code.
     */
    private String msg;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * intState 1 is on.
     */
    public static class DataBean {
        private int longId;
        private String vcName;
        /**
         * An int here, where other replies carry their states as strings.
         */
        private int intState;

        public int getLongId() {
            return longId;
        }

        public String getVcName() {
            return vcName;
        }

        public int getIntState() {
            return intState;
        }
    }
}
