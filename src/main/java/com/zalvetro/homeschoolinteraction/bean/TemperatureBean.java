/*
 * Holds a temperature as a double, with sample 25.5, and lastupdate as plain text. An unset
 * temperature reads 0.0.
 */
package com.zalvetro.homeschoolinteraction.bean;

/**
 * 温度
 */
public class TemperatureBean {

    /**
     * temperature : 25.5
     */

    private String lastupdate;
    private double temperature;

    public String getLastupdate() {
        return lastupdate;
    }

    public void setLastupdate(String lastupdate) {
        this.lastupdate = lastupdate;
    }

    public double getTemperature() {
        return temperature;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }
}
