/*
 * Adds a single Notes payload to BaseResponse; data stays null until setData runs, and toString
 * prints it by concatenation, showing null when unset.
 */
package com.bravalia.qualetec.network.response.notes;

import com.bravalia.qualetec.dailyshare.data.model.response.BaseResponse;
import com.bravalia.qualetec.network.model.notes.Notes;

public final class CreateNotesResponse extends BaseResponse {
    private Notes data;

    public final Notes getData() {
        return this.data;
    }

    public final void setData(Notes notes) {
        this.data = notes;
    }

    public String toString() {
        return "CreateNotesResponse(data=" + this.data + ")";
    }
}
