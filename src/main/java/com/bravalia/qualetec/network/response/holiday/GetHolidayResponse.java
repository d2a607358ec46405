/*
 * Adds a list of Holiday objects to BaseResponse; getData returns the stored list itself rather
 * than a copy, and it is null until setData is called.
 */
package com.bravalia.qualetec.network.response.holiday;

import com.bravalia.qualetec.dailyshare.data.model.response.BaseResponse;
import com.bravalia.qualetec.network.model.holiday.Holiday;

import java.util.List;

public final class GetHolidayResponse extends BaseResponse {
    private List<Holiday> data;

    public final List<Holiday> getData() {
        return this.data;
    }

    public final void setData(List<Holiday> list) {
        this.data = list;
    }

    public String toString() {
        return "GetHolidayResponse(data=" + this.data + ")";
    }
}
