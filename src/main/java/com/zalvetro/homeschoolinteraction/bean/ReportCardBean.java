/*
 * Holds two sets of subject name, ranking, own score and total score, all as Strings, filled at
 * construction and changeable later through setters. No method parses or compares the scores, so
 * any arithmetic or ordering needs parsing by the caller.
 */
package com.zalvetro.homeschoolinteraction.bean;

/**
 * Has no no-argument constructor, so every instance must be built with all eight values at once;
 * code that needs an empty instance cannot create one without adding a constructor.
 */
public class ReportCardBean {
    //学科名称
    private String subName;
    //排名
    private String ranking;
    //我的分数
    private String myScore;
    //总分
    private String tScore;
    //学科名称
    private String subNames;
    //排名
    private String rankings;
    //我的分数
    private String myScores;
    //总分
    private String tScores;

    /**
     * All eight parameters are Strings in a fixed order, so swapping two still compiles but mixes
     * fields: the fourth argument becomes tScore and the eighth tScores, read back through
     * gettScore and gettScores.
     */
    public ReportCardBean(String subName, String ranking, String myScore, String tScore, String subNames, String rankings, String myScores, String tScores) {
        this.subName = subName;
        this.ranking = ranking;
        this.myScore = myScore;
        this.tScore = tScore;
        this.subNames = subNames;
        this.rankings = rankings;
        this.myScores = myScores;
        this.tScores = tScores;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public String getMyScore() {
        return myScore;
    }

    public void setMyScore(String myScore) {
        this.myScore = myScore;
    }

    /**
     * Named gettScore because the field begins with a single lower-case letter followed by an
     * upper-case one.
     */
    public String gettScore() {
        return tScore;
    }

    public void settScore(String tScore) {
        this.tScore = tScore;
    }

    public String getSubNames() {
        return subNames;
    }

    public void setSubNames(String subNames) {
        this.subNames = subNames;
    }

    public String getRankings() {
        return rankings;
    }

    public void setRankings(String rankings) {
        this.rankings = rankings;
    }

    public String getMyScores() {
        return myScores;
    }

    public void setMyScores(String myScores) {
        this.myScores = myScores;
    }

    public String gettScores() {
        return tScores;
    }

    public void settScores(String tScores) {
        this.tScores = tScores;
    }
}
