package com.zalvetro.homeschoolinteraction.bean;

/**
 * A timetable row; the table reads the fields by name.
 */
public class TimetableBean {
    private int number;
    private String mon;
    private String tues;
    private String wed;
    private String thur;
    private String fri;

    public TimetableBean(int number, String mon, String tues, String wed, String thur, String fri) {
        this.number = number;
        this.mon = mon;
        this.tues = tues;
        this.wed = wed;
        this.thur = thur;
        this.fri = fri;
    }
}
