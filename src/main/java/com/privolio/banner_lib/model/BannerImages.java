package com.privolio.banner_lib.model;

/**
 * Up to three image URLs of one banner.
 */
public class BannerImages {
    /**
     * There are no setters, so outside code can only read the URLs; each one stays null unless it
     * is filled in.
     */
    private String image1;
    private String image2;
    private String image3;

    public String getImage1() {
        return image1;
    }

    public String getImage2() {
        return image2;
    }

    public String getImage3() {
        return image3;
    }
}
