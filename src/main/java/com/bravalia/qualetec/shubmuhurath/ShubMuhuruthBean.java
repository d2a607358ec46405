/*
 * Holds one day's muhurat data for data binding and renders it as text, with the date followed by
 * one line per list entry.
 */
package com.bravalia.qualetec.shubmuhurath;

import androidx.databinding.BaseObservable;

import java.util.List;

/**
 * One muhurat entry: its date with the nakshatra, tithi and muhurat-time lines of that day.
 */
public class ShubMuhuruthBean extends BaseObservable {
    private String date;
    private List<String> tithi;
    private List<String> nakshatra;
    private List<String> brirolix;

    public String getDate() {
        return date;
    }

    /**
     * Only this setter notifies observers; the list setters change their fields without a
     * notification, so bound views show the new lists after the next notifyChange.
     */
    public void setDate(String date) {
        this.date = date;
        notifyChange();
    }

    public List<String> getTithi() {
        return tithi;
    }

    public void setTithi(List<String> tithi) {
        this.tithi = tithi;
    }

    public List<String> getNakshatra() {
        return nakshatra;
    }

    public void setNakshatra(List<String> nakshatra) {
        this.nakshatra = nakshatra;
    }

    public List<String> getBrirolix() {
        return brirolix;
    }

    public void setBrirolix(List<String> brirolix) {
        this.brirolix = brirolix;
    }

    @Override
    public String toString() {
        // Lines come in the order nakshatra, tithi, brirolix, each after a newline: date "D",
        // nakshatra ["N"] and tithi null give "D\nN"; a null date makes the text start with a
        // newline.
        StringBuilder sb = new StringBuilder();
        if (date != null) {
            sb.append(date);
        }
        appendLines(sb, nakshatra);
        appendLines(sb, tithi);
        appendLines(sb, brirolix);
        return sb.toString();
    }

    private static void appendLines(StringBuilder sb, List<String> lines) {
        if (lines == null) {
            return;
        }
        for (String line : lines) {
            sb.append("\n").append(line);
        }
    }
}
