package com.zalvetro.homeschoolinteraction.bean;

/**
 * Plain reply of the school platform: {"code":"200","msg":"..."}.
 */
public class BaseBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
