package com.promotion_lib.model;

/**
 * Body of the promotions request: the asking app's key and the slot filter (POPUP, EXIT, MENU, ...).
 */
public class PromotionRequestBody {
    public String appKey;
    /**
     * Both fields are public and start null; set them before sending.
     */
    public String filter;
}
