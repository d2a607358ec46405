package com.qualetec.horoscope_lib.model;

import java.util.List;

/**
 * Predictions of every sign for one date, in the user's language and in English; a row of the
 * horoscope table.
 */
public class HoroscopeResponse {

    public String date;

    /**
     * list is in the user's language and en_list in English; either may be null.
     */
    public List<HoroscopeData> list;

    public List<HoroscopeData> en_list;
}
