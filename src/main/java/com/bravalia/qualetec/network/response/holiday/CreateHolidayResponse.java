/*
 * Adds a single Holiday payload to BaseResponse; data stays null until setData runs, and toString
 * concatenates it, so an unset payload prints as null.
 */
package com.bravalia.qualetec.network.response.holiday;

import com.bravalia.qualetec.dailyshare.data.model.response.BaseResponse;
import com.bravalia.qualetec.network.model.holiday.Holiday;

public final class CreateHolidayResponse extends BaseResponse {
    private Holiday data;

    public final Holiday getData() {
        return this.data;
    }

    public final void setData(Holiday holiday) {
        this.data = holiday;
    }

    public String toString() {
        return "HolidayResponse(data=" + this.data + ")";
    }
}
