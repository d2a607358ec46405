/*
 * Adds a single EntityEvent payload to BaseResponse; data stays null until setData runs, and
 * toString concatenates it, printing null when unset.
 */
package com.bravalia.qualetec.network.response.events;

import com.bravalia.qualetec.dailyshare.data.model.response.BaseResponse;
import com.bravalia.qualetec.database.entities.EntityEvent;

public final class CreateEventResponse extends BaseResponse {
    private EntityEvent data;

    public final EntityEvent getData() {
        return this.data;
    }

    public final void setData(EntityEvent entityEvent) {
        this.data = entityEvent;
    }

    public String toString() {
        return "CreateEventResponse(data=" + this.data + ")";
    }
}
