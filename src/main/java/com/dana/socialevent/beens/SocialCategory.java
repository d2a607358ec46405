/*
 * Holds one category's id, name, image, language, short name and an on/off status flag; only the
 * id and name can be changed after reading.
 */
package com.dana.socialevent.beens;

import java.io.Serializable;

/**
 * A social event category as listed by the categories endpoint.
 */
public class SocialCategory implements Serializable {
    private String _id;
    private String categoryName;
    private String image;
    private String language;
    private String shortName;
    /**
     * Read through getStatus(), not isStatus(), since the getter is named that way.
     */
    private boolean status;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getImage() {
        return image;
    }

    public String getLanguage() {
        return language;
    }

    public String getShortName() {
        return shortName;
    }

    public boolean getStatus() {
        return status;
    }

    @Override
    public String toString() {
        // Prints only the id and name, leaving out image, language, shortName and status.
        return "SocialCategory(_id=" + _id + ", categoryName=" + categoryName + ")";
    }
}
