/*
 * Holds the four string filters of one banner query, each set through its own setter; toString
 * prints all four and shows null for any left unset.
 */
package com.privolio.banner_lib.model;

/**
 * Body of POST banner/get: which banners to list (language, order, status, today's only).
 */
public class BannerApiRequest {
    private String language;
    private String sort;
    private String status;
    /**
     * isToday is a String like the other three filters, not a boolean.
     */
    private String isToday;

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setIsToday(String isToday) {
        this.isToday = isToday;
    }

    @Override
    public String toString() {
        return "BannerApiRequest(language=" + language + ", sort=" + sort + ", status=" + status + ", isToday=" + isToday + ")";
    }
}
