/*
 * Class details from getClassInfo: the school name and the teachers, each with a picture and a
 * name.
 */
package com.zalvetro.homeschoolinteraction.http.result;

import java.util.List;

public class ClassDetatilResult {
    private String school;
    /**
     * Stays null when the reply has no teacher key, because Gson only sets the fields it finds.
     */
    private List<UserInfo> teacher;

    public String getSchool() {
        return school;
    }

    public List<UserInfo> getTeacher() {
        return teacher;
    }

    public static class UserInfo {
        private String head_pic;
        private String user_name;

        public String getHead_pic() {
            return head_pic;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
