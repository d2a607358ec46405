/*
 * Holds the result of the monthly tithi scan: which of the two phases a date is tied to, that
 * phase day's date, and a day count used to choose a moon icon.
 */
package com.bravalia.qualetec.Utilis;

import java.util.Date;

public class PanchangDataModel {

    private boolean isAmavasya;
    private boolean isPournima;
    private Date date;
    /**
     * A count from 0 to 15 set by PanchangUtils.setPanchangData; whether it counts up or down
     * depends on which case matched there.
     */
    private int days;

    public Date getDate() {
        return date;
    }

    public int getDays() {
        return days;
    }

    public boolean isAmavasya() {
        return isAmavasya;
    }

    public boolean isPournima() {
        return isPournima;
    }

    public void setAmavasya(boolean amavasya) {
        isAmavasya = amavasya;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setPournima(boolean pournima) {
        isPournima = pournima;
    }

    @Override
    public String toString() {
        return "PanchangDataModel{" +
                "isAmavasya=" + isAmavasya +
                ", isPournima=" + isPournima +
                ", date=" + date +
                ", days=" + days +
                '}';
    }
}
