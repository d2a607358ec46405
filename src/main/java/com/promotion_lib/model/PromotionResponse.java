/*
 * Carries the endpoint's status flag, its numeric code and the list of promotion slots. All three
 * fields are read-only here, since they have no setters.
 */
package com.promotion_lib.model;

import java.util.List;

/**
 * Answer of the promotions endpoint.
 */
public class PromotionResponse {
    private boolean status;
    private int code;
    private List<PromotionResponseData> data;

    public boolean isStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public List<PromotionResponseData> getData() {
        return data;
    }
}
