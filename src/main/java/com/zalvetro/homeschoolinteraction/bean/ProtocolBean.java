package com.zalvetro.homeschoolinteraction.bean;

/**
 * The privacy text; data holds it.
 */
public class ProtocolBean {
    private String code;
    private String data;

    public String getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
