/*
 * Mutable holder that collects today's Panchang, fasting and holiday entries as
 * PanchangWidgetBuilder's load callbacks arrive, for bindViews to read later. Each field stays
 * null until its setter runs.
 */
package com.bravalia.qualetec.widget_utils;

import com.bravalia.qualetec.calendar.FastingDaysBean;
import com.bravalia.qualetec.calendar.HolidaysDaysBean;
import com.bravalia.qualetec.panchang.PanchangBeen;

public class WidgetData {
    private PanchangBeen panchang;
    /**
     * Only the first fasting entry of the day is stored here.
     */
    private FastingDaysBean fasting;
    private HolidaysDaysBean holidays;

    public FastingDaysBean getFasting() {
        return fasting;
    }

    public HolidaysDaysBean getHolidays() {
        return holidays;
    }

    public PanchangBeen getPanchang() {
        return panchang;
    }

    public void setFasting(FastingDaysBean fasting) {
        this.fasting = fasting;
    }

    public void setHolidays(HolidaysDaysBean holidays) {
        this.holidays = holidays;
    }

    public void setPanchang(PanchangBeen panchang) {
        this.panchang = panchang;
    }
}
