/*
 * Serializable record of one fasting day: date, title, a display date, an icon symbol and an
 * optional number of notification days. Fields are public, so the accessors are only one of two
 * ways to read and write them.
 */
package com.bravalia.qualetec.calendar;

import java.io.Serializable;

public class FastingDaysBean implements Serializable {

    public String date;
    public String title;
    /**
     * The field and its accessors share the spelling displatDate, so a rename must change all
     * three together.
     */
    public String displatDate;
    public int symbol;
    /**
     * Boxed Integer, so it can be null when no value was set, unlike the int symbol, which
     * defaults to 0.
     */
    public Integer notificationDays;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTitle() {
        // Only a non-empty title is trimmed; null and the empty string come back unchanged.
        // Example: " Fast day " returns "Fast day", and a title of three spaces returns the empty
        // string.
        if (title!=null && title.length()>0){
            return title.trim();
        }
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSymbol(int symbol) {
        this.symbol = symbol;
    }

    public int getSymbol() {
        return symbol;
    }

    public void setNotificationDays(Integer notificationDays) {
        this.notificationDays = notificationDays;
    }

    public Integer getNotificationDays() {
        return notificationDays;
    }

    public String getDisplatDate() {
        return displatDate;
    }

    public void setDisplatDate(String displatDate) {
        this.displatDate = displatDate;
    }

    @Override
    public String toString() {
        // Prints the raw title rather than the trimmed one from getTitle, with the two values on
        // separate lines.
        return "date=" + date + ",\ntitle=" + title;
    }
}
