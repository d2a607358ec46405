/*
 * A read-only store item filled by deserialization, with the fields of AffiliateUIModel except the
 * link and the amazon flag.
 */
package com.bravalia.qualetec.bakthi_store.data;

import java.util.ArrayList;

/**
 * One item of the app's own store (items/todayDeals, items/popular-items).
 */
public class Data {
    private String _id;
    private String itemName;
    private ArrayList<String> imageGallery;
    private String price;
    private String discPrice;
    private String description;

    public String get_id() {
        return _id;
    }

    public String getItemName() {
        return itemName;
    }

    /**
     * The list is returned as held, so changes made through it reach this object.
     */
    public ArrayList<String> getImageGallery() {
        return imageGallery;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscPrice() {
        return discPrice;
    }

    public String getDescription() {
        return description;
    }
}
