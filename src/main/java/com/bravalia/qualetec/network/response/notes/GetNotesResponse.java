/*
 * Adds a list of Notes objects to BaseResponse; getData returns the stored list itself, not a
 * copy, and it is null until setData is called.
 */
package com.bravalia.qualetec.network.response.notes;

import com.bravalia.qualetec.dailyshare.data.model.response.BaseResponse;
import com.bravalia.qualetec.network.model.notes.Notes;

import java.util.List;

public final class GetNotesResponse extends BaseResponse {
    private List<Notes> data;

    public final List<Notes> getData() {
        return this.data;
    }

    public final void setData(List<Notes> list) {
        this.data = list;
    }

    public String toString() {
        return "CreateNotesResponse(data=" + this.data + ")";
    }
}
