/*
 * Defines three ApiFeature constants, each pairing a name with a numeric value, and an
 * ALL_FEATURES array holding all three.
 */
package sms.consent;

import features.ApiFeature;

public final class ConsentFeatures {
    public static final ApiFeature SMS_RETRIEVE;
    public static final ApiFeature SMS_CODE_AUTOFILL;
    public static final ApiFeature USER_CONSENT;
    public static final ApiFeature[] ALL_FEATURES;

    static {
        SMS_RETRIEVE = new ApiFeature("sms_retrieve", 1L);
        SMS_CODE_AUTOFILL = new ApiFeature("sms_code_autofill", 2L);
        USER_CONSENT = new ApiFeature("user_consent", 3L);
        // ALL_FEATURES lists SMS_CODE_AUTOFILL first, so its order differs from the order of the
        // declarations.
        ALL_FEATURES = new ApiFeature[]{SMS_CODE_AUTOFILL, SMS_RETRIEVE, USER_CONSENT};
    }
}
