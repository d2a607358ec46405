package com.privolio.banner_lib.model;

/**
 * A row of banner_timestamp_table: when banners were last fetched, in milliseconds.
 */
public class BannerTimestamp {
    /**
     * A primitive, so an unset row reads 0 rather than null.
     */
    public long timestamp;
}
