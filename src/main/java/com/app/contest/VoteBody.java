package com.app.contest;

/**
 * Body of PUT participants/vote: who votes.
 */
public class VoteBody {
    /**
     * With Gson's default naming this field is sent under the JSON key userId.
     */
    public String userId;

    public VoteBody(String userId) {
        this.userId = userId;
    }
}
