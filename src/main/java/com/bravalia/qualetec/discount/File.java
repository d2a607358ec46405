package com.bravalia.qualetec.discount;

/**
 * A picture attached to a discount offer.
 */
public class File {
    /**
     * This is the picture location as given; nothing in this class sets or checks it.
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
