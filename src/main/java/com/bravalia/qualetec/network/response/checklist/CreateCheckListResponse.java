/*
 * Adds a single CheckList payload to BaseResponse; data stays null until setData runs, and
 * toString concatenates it, so an unset payload prints as null.
 */
package com.bravalia.qualetec.network.response.checklist;

import com.bravalia.qualetec.dailyshare.data.model.response.BaseResponse;
import com.bravalia.qualetec.network.model.checklist.CheckList;

public final class CreateCheckListResponse extends BaseResponse {
    private CheckList data;

    public final CheckList getData() {
        return this.data;
    }

    public final void setData(CheckList checkList) {
        this.data = checkList;
    }

    public String toString() {
        return "CreateCheckListResponse(data=" + this.data + ")";
    }
}
