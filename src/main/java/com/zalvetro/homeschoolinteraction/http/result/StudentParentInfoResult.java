/*
 * Parent card data from getStudentParentInfo: picture, name and class code, all strings that Gson
 * fills by key.
 */
package com.zalvetro.homeschoolinteraction.http.result;

public class StudentParentInfoResult {
    private String head_pic;
    private String user_name;
    private String class_code;

    public String getHead_pic() {
        return head_pic;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getClass_code() {
        return class_code;
    }
}
