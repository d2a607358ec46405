/*
 * Adds a list of EntityEvent objects to BaseResponse; getData hands back the stored list itself,
 * so changes made through it show in this response.
 */
package com.bravalia.qualetec.network.response.events;

import com.bravalia.qualetec.dailyshare.data.model.response.BaseResponse;
import com.bravalia.qualetec.database.entities.EntityEvent;

import java.util.List;

public final class GetEventsResponse extends BaseResponse {
    private List<EntityEvent> data;

    public final List<EntityEvent> getData() {
        return this.data;
    }

    public final void setData(List<EntityEvent> list) {
        this.data = list;
    }

    public String toString() {
        return "GetEventsResponse(data=" + this.data + ")";
    }
}
