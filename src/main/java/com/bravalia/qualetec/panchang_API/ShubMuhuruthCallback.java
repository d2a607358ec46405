/*
 * Delivers ShubMuhuruthBean results grouped as a list of lists, or the failure's Throwable.
 */
package com.bravalia.qualetec.panchang_API;

import com.bravalia.qualetec.shubmuhurath.ShubMuhuruthBean;

import java.util.List;

public interface ShubMuhuruthCallback {
    void onSuccess(List<List<ShubMuhuruthBean>> data);
        void onFail(Throwable t);
}
