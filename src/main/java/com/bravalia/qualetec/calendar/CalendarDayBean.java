/*
 * Per-day cell data for a calendar grid. It holds day, month and year, the cell's row and column,
 * holiday and fasting names and icon symbols, a MonthHolidays value, a PanchangBeen and
 * fasting-day strings. It also holds nested ShubMuhuruthBean lists, events and two flags. It
 * implements Serializable, so Java serialization succeeds only if every referenced object and list
 * element is serializable too. The icon, ad-flag and government-holiday accessors and the column
 * getter are package-private, so only classes in this package can reach them.
 */
package com.bravalia.qualetec.calendar;

import holidays.MonthHolidays;

import com.bravalia.qualetec.calendar.data.helper.GoogleCalendarEvent;
import com.bravalia.qualetec.panchang.PanchangBeen;
import com.bravalia.qualetec.shubmuhurath.ShubMuhuruthBean;

import java.io.Serializable;
import java.util.List;

public class CalendarDayBean implements Serializable {

    /**
     * Explicitly 0, which is the same value month and year get by default as int fields.
     */
    private int day = 0;
    private int month;
    private int year;
    private String holiday_name;
    private String fasting_name;
    //Month holidays
    private MonthHolidays holidaysListBeenList;
    /**
     * Both flags start false, and their setters can only raise them, never clear them.
     */
    private boolean nativeAdstatus = false;
    /**
     * Starts at -1 rather than the int default 0, so getHolidayIconSymbol returns -1 until a
     * symbol is set; fastingIconSymbol behaves the same way.
     */
    private int holidayIconSymbol = -1;
    private int fastingIconSymbol = -1;
    private boolean govHolidayStatus = false;
    /**
     * Package-private field, so code in this package can read or replace it directly without the
     * accessors.
     */
    PanchangBeen panchangBeen;
    private List<String> fastingDaysBeans;
    /**
     * A list of lists: the outer list holds groups, each an inner list of ShubMuhuruthBean. Either
     * level may be null, since nothing here creates them.
     */
    private List<List<ShubMuhuruthBean>> shubMuhuruthBeans;
    private List<GoogleCalendarEvent> events;
    /**
     * Kept apart from day, month and year; this class never derives one date value from the
     * others.
     */
    private int localDate;
    private int localDate2;
    /**
     * The column getter is package-private, while its setter and both row accessors are public.
     */
    private int columnposition;
    private int rowposition;

    /**
     * Returns the stored list itself, so a caller's edits change this bean's events; the other
     * list getters behave the same way.
     */
    public List<GoogleCalendarEvent> getEvents() {
        return events;
    }

    public void setColumnposition(int columnposition) {
        this.columnposition = columnposition;
    }

    int getColumnposition() {
        return columnposition;
    }

    public int getRowposition() {
        return rowposition;
    }

    public void setRowposition(int rowposition) {
        this.rowposition = rowposition;
    }

    public void setLocalDate(int date) {
        this.localDate = date;
    }

    public int getLocalDate() {
        return localDate;
    }

    public void setLocalDate2(int date) {
        this.localDate2 = date;
    }

    public int getLocalDate2() {
        return localDate2;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public String getHoliday_name() {
        return holiday_name;
    }

    public void setHoliday_name(String holiday_name) {
        this.holiday_name = holiday_name;
    }

    public String getFasting_name() {
        return fasting_name;
    }

    public void setFasting_name(String fasting_name) {
        this.fasting_name = fasting_name;
    }

    public void setEvents(List<GoogleCalendarEvent> events) {
        this.events = events;
    }

    public MonthHolidays getHolidaysListBeenList() {
        return holidaysListBeenList;
    }

    public void setHolidaysListBeenList(MonthHolidays holidaysListBeenList) {
        this.holidaysListBeenList = holidaysListBeenList;
    }

    boolean isNativeAdstatus() {
        return nativeAdstatus;
    }

    /**
     * Takes no argument and only ever sets true; nothing here resets the flag to false.
     */
    void setNativeAdstatus() {
        this.nativeAdstatus = true;
    }

    int getHolidayIconSymbol() {
        return holidayIconSymbol;
    }

    void setHolidayIconSymbol(int holidayIconSymbol) {
        this.holidayIconSymbol = holidayIconSymbol;
    }

    int getFastingIconSymbol() {
        return fastingIconSymbol;
    }

    void setFastingIconSymbol(int fastingIconSymbol) {
        this.fastingIconSymbol = fastingIconSymbol;
    }

    boolean isGovHolidayStatus() {
        return govHolidayStatus;
    }

    /**
     * One-way like setNativeAdstatus, so once a day is marked it stays marked for this object.
     */
    void setGovHolidayStatus() {
        this.govHolidayStatus = true;
    }

    public PanchangBeen getPanchangBeen() {
        return panchangBeen;
    }

    public void setPanchangBeen(PanchangBeen panchangBeen) {
        this.panchangBeen = panchangBeen;
    }

    public List<String> getFastingDaysBeans() {
        return fastingDaysBeans;
    }

    public void setFastingDaysBeans(List<String> fastingDaysBeans) {
        this.fastingDaysBeans = fastingDaysBeans;
    }

    public List<List<ShubMuhuruthBean>> getShubMuhuruthBeans() {
        return shubMuhuruthBeans;
    }

    public void setShubMuhuruthBeans(List<List<ShubMuhuruthBean>> shubMuhuruthBeans) {
        this.shubMuhuruthBeans = shubMuhuruthBeans;
    }
}
