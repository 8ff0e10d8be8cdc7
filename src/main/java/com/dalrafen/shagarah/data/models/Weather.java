package com.dalrafen.shagarah.data.models;

/**
 * Current weather at a point: a description, the temperature in degrees Celsius and the relative
 * humidity in percent.
 */
public class Weather {
    private String desc;
    private double temp;
    private int humidity;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public double getTemp() {
        return temp;
    }

    public void setTemp(double temp) {
        this.temp = temp;
    }

    public int getHumidity() {
        return humidity;
    }

    public void setHumidity(int humidity) {
        this.humidity = humidity;
    }
}
