/*
 * Holds the status flag and banner list of one answer; getData returns the list itself, or null if
 * it was never set.
 */
package com.privolio.banner_lib.model;

import java.util.List;

/**
 * Answer of POST banner/get.
 */
public class BannerResponse {
    private boolean status;
    private List<BannerData> data;

    public List<BannerData> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "BannerResponse(status=" + status + ", data=" + data + ")";
    }
}
