/*
 * Delivers a daily panchang result as a PanchangBeen, or the failure's Throwable.
 */
package com.bravalia.qualetec.panchang_API;

import com.bravalia.qualetec.panchang.PanchangBeen;

public interface PanchangDailyCallback {
    void onSuccess(PanchangBeen panchangBeen);
    void onFail(Throwable t);
}
