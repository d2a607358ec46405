/*
 * Delivers a drawable resource id for an icon, or the error instead.
 */
package com.bravalia.qualetec.panchang_API;

public interface PanchangIconCallback {
    void onIconReady(int drawableRes);
    void onFail(Throwable t);
}
