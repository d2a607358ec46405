/*
 * Wraps the events list one level deep: status on top, then a Data object holding the list and a
 * count.
 */
package com.dana.socialevent.beens.socialEventResponse;

import java.util.List;

/**
 * Answer of GET socialevents: {status, data: {data: [events], count}}.
 */
public class SocialEventsResponse {
    private boolean status;
    private Data data;

    public boolean getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<SocialEventResponeBeen> data;
        /**
         * A number sent alongside the list, so it need not equal the size of data.
         */
        private int count;

        public List<SocialEventResponeBeen> getData() {
            return data;
        }

        public int getCount() {
            return count;
        }
    }

    @Override
    public String toString() {
        // Checks data for null first, so printing an answer without a data object prints data=null
        // instead of throwing.
        return "SocialEventsResponse(status=" + status + ", data=" + (data == null ? null : data.data) + ")";
    }
}
