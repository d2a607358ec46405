package com.bravalia.qualetec.dailyshare.data.model.request;

import com.bravalia.qualetec.dailyshare.data.model.response.PostCount;

/**
 * The new share counts of one post, by the post's id.
 */
public class PostUpdateRequest {
    private final PostCount count;
    private final String guid;

    public PostUpdateRequest(PostCount count, String guid) {
        // The PostCount is stored as passed, not copied, so later changes to it change what this
        // request carries.
        this.count = count;
        this.guid = guid;
    }

    public PostCount getCount() {
        return count;
    }

    public String getGuid() {
        return guid;
    }
}
