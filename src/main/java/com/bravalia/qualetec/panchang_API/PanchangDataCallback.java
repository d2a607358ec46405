/*
 * Delivers a loaded PanchangDataModel on success, or the Throwable that stopped it.
 */
package com.bravalia.qualetec.panchang_API;

import com.bravalia.qualetec.Utilis.PanchangDataModel;

public interface PanchangDataCallback {
    void onSuccess(PanchangDataModel dataModel);
    void onFail(Throwable t);
}
