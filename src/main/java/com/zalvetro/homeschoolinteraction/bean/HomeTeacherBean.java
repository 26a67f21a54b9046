/*
 * The reply naming a school together with its teacher list.
 */
package com.zalvetro.homeschoolinteraction.bean;

import java.util.List;

public class HomeTeacherBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String school;
        /**
         * Elements are typed Object, so their shape is whatever the parser produced for each one.
         */
        private List<Object> teacher;

        public String getSchool() {
            return school;
        }

        public List<Object> getTeacher() {
            return teacher;
        }
    }
}
