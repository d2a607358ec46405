/*
 * Maps the forecast answer as nested types: the place, the current temperature and condition, and
 * a list of forecast days, each holding its hourly entries as HourWeatherBeen. All fields are
 * package-private and read only through getters, so callers walk getForecast().getForecastday(),
 * then getHour() on each day.
 */
package com.bravalia.qualetec.weather;

import java.util.List;

/**
 * The forecast.json answer: the place, the current weather and the hourly forecast of each day.
 */
public class WatherForecastBeen {
    Location location;
    Current current;
    Forecast forecast;

    public Location getLocation() {
        return location;
    }

    public Current getCurrent() {
        return current;
    }

    public Forecast getForecast() {
        return forecast;
    }

    public static class Location {
        String name;
        /**
         * region and country have no getters, so code outside this package cannot read them.
         */
        String region;
        String country;

        public String getName() {
            return name;
        }
    }

    public static class Condition {
        String text;
        String icon;

        public String getText() {
            return text;
        }

        public String getIcon() {
            return icon;
        }
    }

    public static class Current {
        double temp_c;
        Condition condition;

        public double getTemp_c() {
            return temp_c;
        }

        public Condition getCondition() {
            return condition;
        }
    }

    public static class Forecast {
        List<ForecastDay> forecastday;

        public List<ForecastDay> getForecastday() {
            return forecastday;
        }
    }

    public static class ForecastDay {
        /**
         * date has no getter; callers get the day only as date_epoch.
         */
        String date;
        long date_epoch;
        List<HourWeatherBeen> hour;

        public long getDate_epoch() {
            return date_epoch;
        }

        /**
         * Returns the list as held; it is null if the answer carried no hour entries.
         */
        public List<HourWeatherBeen> getHour() {
            return hour;
        }
    }
}
