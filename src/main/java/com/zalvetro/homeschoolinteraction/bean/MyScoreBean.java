/*
 * The reply for one exam's result. It holds the exam name and time, the student's overall score
 * and rank, and a per-subject breakdown.
 */
package com.zalvetro.homeschoolinteraction.bean;

import java.util.List;

public class MyScoreBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String examName;
        private String examTime;
        /**
         * Scores are strings, so they must be parsed before any arithmetic.
         */
        private String myScore;
        private String totalScore;
        /**
         * myRanking is the student's place, out of totalNumber students.
         */
        private String myRanking;
        private String totalNumber;
        private List<SubjectBean> subject;

        public String getExamName() {
            return examName;
        }

        public String getExamTime() {
            return examTime;
        }

        public String getMyScore() {
            return myScore;
        }

        public String getTotalScore() {
            return totalScore;
        }

        public String getMyRanking() {
            return myRanking;
        }

        public String getTotalNumber() {
            return totalNumber;
        }

        public List<SubjectBean> getSubject() {
            return subject;
        }

        /**
         * One subject's rank, its score and the subject's maximum score.
         */
        public static class SubjectBean {
            private String subName;
            private String subRanking;
            private String subScore;
            private String subTotalScore;

            public String getSubName() {
                return subName;
            }

            public String getSubRanking() {
                return subRanking;
            }

            public String getSubScore() {
                return subScore;
            }

            public String getSubTotalScore() {
                return subTotalScore;
            }
        }
    }
}
