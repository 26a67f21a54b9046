/*
 * Nested read-only holder: data wraps a course list whose entries each carry one course name. Any
 * level may be null, so callers check data, then courseList, then each entry.
 */
package com.zalvetro.homeschoolinteraction.bean;

import java.util.List;

public class ReportCardTBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CourseListBean> courseList;

        public List<CourseListBean> getCourseList() {
            return courseList;
        }

        public static class CourseListBean {
            private String course;

            public String getCourse() {
                return course;
            }
        }
    }
}
