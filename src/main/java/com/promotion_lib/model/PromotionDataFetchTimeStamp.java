package com.promotion_lib.model;

/**
 * A row of promotion_timestamp: when promotions were last fetched, in milliseconds.
 */
public class PromotionDataFetchTimeStamp {
    /**
     * This is the primary key of promotion_timestamp, so each stored time is its own row.
     */
    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
