package com.zalvetro.homeschoolinteraction.bean;

/**
 * A school, grade or class to pick when binding a device.
 */
public class EquipListBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
