/*
 * Adds a list of FilesItem entries to BaseResponse; only a getter exists, returning the held list
 * or null.
 */
package com.bravalia.qualetec.network.response.events;

import com.bravalia.qualetec.dailyshare.data.model.response.BaseResponse;

import java.util.List;

public final class UploadFileResponse extends BaseResponse {
    private List<FilesItem> files;

    public final List<FilesItem> getFiles() {
        return this.files;
    }
}
