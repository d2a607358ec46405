package com.privolio.banner_lib.model;

/**
 * One home banner, as listed by banner/get and kept in the banner_table cache.
 */
public class BannerData {
    public String _id;
    public int position;
    public String title;
    public String description;
    public String link;
    public boolean issharable;
    public BannerImages image;

    /**
     * Leaves out description, issharable and image to keep log lines short.
     */
    @Override
    public String toString() {
        return "BannerData(_id=" + _id + ", position=" + position + ", title=" + title + ", link=" + link + ")";
    }
}
