/*
 * Serializable record of one holiday: date, raw date, display date, title and icon symbol. It has
 * public fields and plain accessors, and getTitle trims the title.
 */
package com.bravalia.qualetec.calendar;

import java.io.Serializable;

public class HolidaysDaysBean implements Serializable {

    public String date;
    public String title;
    public String displayDate;
    public String rawdate;
    public void setRawdate(String rawdate) {
        this.rawdate = rawdate;
    }

    public String getRawdate() {
        return rawdate;
    }

    /**
     * Plain int, so it reads 0 until setSymbol is called, with no separate marker for an unset
     * value.
     */
    public int symbol;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTitle() {
        // Same rule as FastingDaysBean: only a non-empty title is trimmed, so null stays null and
        // a title made only of spaces comes back empty.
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

    public String getDisplayDate() {
        return displayDate;
    }

    public void setDisplayDate(String displayDate) {
        this.displayDate = displayDate;
    }

    @Override
    public String toString() {
        // Leaves out rawdate, displayDate and symbol, and prints the untrimmed title.
        return "date=" + date + ",\ntitle=" + title;
    }

}
