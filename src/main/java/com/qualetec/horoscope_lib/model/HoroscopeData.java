package com.qualetec.horoscope_lib.model;

/**
 * One sign's prediction for a day, month or year, as a row of the horoscope_data table.
 */
public class HoroscopeData {

    /**
     * A plain int, so an unset id reads 0.
     */
    public int id;

    /**
     * The date is kept as text and never parsed.
     */
    public String date;

    public int rashiNumber;

    public String rashiName;

    public String rashiDescription;

    public String rashiDescriptionMonetaryGains;

    public String rashiDescriptionLoveLife;

    public String rashiDescriptionHealth;

    public String rashiDescriptionLuckyNumber;

    public String rashiDescriptionLuckyColour;
}
