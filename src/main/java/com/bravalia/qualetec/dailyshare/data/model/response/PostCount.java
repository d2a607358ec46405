/*
 * Holds three counts kept as strings, one per platform field with a plain getter and setter; being
 * Serializable, it can be put in a Bundle or Intent extra, and PostUpdateRequest pairs it with a
 * post's guid.
 */
package com.bravalia.qualetec.dailyshare.data.model.response;

import java.io.Serializable;

/**
 * How often a post was shared on each platform; the counts travel as strings.
 */
public class PostCount implements Serializable {
    private String facebook;
    private String instagram;
    private String whatsapp;

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getInstagram() {
        return instagram;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public void setWhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
    }
}
