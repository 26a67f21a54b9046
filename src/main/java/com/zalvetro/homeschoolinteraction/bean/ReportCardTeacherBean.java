/*
 * An empty outer class with an empty nested DataBean; neither holds any field.
 */
package com.zalvetro.homeschoolinteraction.bean;

public class ReportCardTeacherBean {

    public static class DataBean {
    }
}
