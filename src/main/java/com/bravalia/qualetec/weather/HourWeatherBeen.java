/*
 * Holds one hourly entry of a forecast day; fields are package-private with getters only, so
 * nothing outside fills or changes them.
 */
package com.bravalia.qualetec.weather;

/**
 * One hour of the forecast: time, temperature, condition, humidity and wind.
 */
public class HourWeatherBeen {
    long time_epoch;
    String time;
    double temp_c;
    /**
     * Uses the Condition type of WatherForecastBeen, so an hour's condition carries the same text
     * and icon as the current weather.
     */
    WatherForecastBeen.Condition condition;
    double wind_kph;
    int wind_degree;
    int humidity;

    public long getTime_epoch() {
        return time_epoch;
    }

    public String getTime() {
        return time;
    }

    public double getTemp_c() {
        return temp_c;
    }

    public WatherForecastBeen.Condition getCondition() {
        return condition;
    }

    public double getWind_kph() {
        return wind_kph;
    }

    public int getWind_degree() {
        return wind_degree;
    }

    public int getHumidity() {
        return humidity;
    }
}
