/*
 * A mutable holder with a getter and setter for each field. It is filled from either item source,
 * so one list can show both kinds. Fields stay null until their setter is called.
 */
package com.bravalia.qualetec.bakthi_store.data;

import java.util.ArrayList;

/**
 * One store item as the store lists show it, from either the Amazon affiliate deals (amazon true,
 * with a link) or the app's own store items.
 */
public class AffiliateUIModel {
    private String _id;
    private String itemName;
    private ArrayList<String> imageGallery;
    private String price;
    /**
     * Both prices are kept as the text received; any arithmetic has to parse them first.
     */
    private String discPrice;
    private String description;
    private String link;
    /**
     * A boxed Boolean, so it is null until set. Unboxing it, as in if (getAmazon()), then throws a
     * NullPointerException, while Boolean.TRUE.equals(getAmazon()) does not.
     */
    private Boolean amazon;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public ArrayList<String> getImageGallery() {
        return imageGallery;
    }

    public void setImageGallery(ArrayList<String> imageGallery) {
        this.imageGallery = imageGallery;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDiscPrice() {
        return discPrice;
    }

    public void setDiscPrice(String discPrice) {
        this.discPrice = discPrice;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public Boolean getAmazon() {
        return amazon;
    }

    public void setAmazon(Boolean amazon) {
        this.amazon = amazon;
    }
}
