package com.promotion_lib.model;

import com.google.gson.Gson;

/**
 * Stores the promoted app's object as JSON text in PromotionTable.
 */
public class TypeConverterPromotionData {

    /**
     * null maps to null in both directions, so an absent object is stored as SQL NULL.
     */
    public static String someObjectToString(AppPromotionData data) {
        return data == null ? null : new Gson().toJson(data);
    }

    public static AppPromotionData stringToSomeObject(String json) {
        // A fresh Gson per call; the text must be an AppPromotionData object.
        return json == null ? null : new Gson().fromJson(json, AppPromotionData.class);
    }
}
