/*
 * Holds one promoted app's details. Only appURL and bundleId have setters; the other fields have
 * no setter in this class, so they are filled by whatever builds the object, such as the Gson
 * parsing in TypeConverterPromotionData.
 */
package com.promotion_lib.model;

/**
 * The app a promotion advertises: its store link, package, texts and pictures.
 */
public class AppPromotionData {
    private String title;
    private String description;
    private String appURL;
    private String bundleId;
    private String iconURL;
    private String bannerURL;
    private boolean status;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getAppURL() {
        return appURL;
    }

    public void setAppURL(String appURL) {
        this.appURL = appURL;
    }

    public String getBundleId() {
        return bundleId;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public String getIconURL() {
        return iconURL;
    }

    public String getBannerURL() {
        return bannerURL;
    }

    public boolean isStatus() {
        return status;
    }

    /**
     * Leaves out the description and the icon and banner links, so the printed text shows only the
     * title, package, link and status.
     */
    @Override
    public String toString() {
        return "AppPromotionData(title=" + title + ", bundleId=" + bundleId + ", appURL=" + appURL + ", status=" + status + ")";
    }
}
