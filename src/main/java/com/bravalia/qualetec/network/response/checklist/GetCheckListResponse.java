/*
 * Adds a list of CheckList objects to BaseResponse; the field accepts a list of any CheckList
 * subtype and stays null until setData is called.
 */
package com.bravalia.qualetec.network.response.checklist;

import com.bravalia.qualetec.dailyshare.data.model.response.BaseResponse;
import com.bravalia.qualetec.network.model.checklist.CheckList;

import java.util.List;

public final class GetCheckListResponse extends BaseResponse {
    private List<? extends CheckList> data;

    /**
     * Returns the same stored list, not a copy, cast without a runtime check from the wildcard
     * type to List<CheckList>.
     */
    public final List<CheckList> getData() {
        return (List<CheckList>) this.data;
    }

    public final void setData(List<? extends CheckList> list) {
        this.data = list;
    }

    public String toString() {
        return "GeCheckListResponse(data=" + this.data + ")";
    }
}
