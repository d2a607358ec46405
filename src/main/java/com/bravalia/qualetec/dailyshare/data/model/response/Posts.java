package com.bravalia.qualetec.dailyshare.data.model.response;

/**
 * Answer of the posts endpoints: one page of a category's or a tag's posts under data.
 */
public class Posts {
    /**
     * Both fields are null when absent from the answer, so check getStatus() and getData() before
     * use.
     */
    private Boolean status;
    private PostData data;

    public Boolean getStatus() {
        return status;
    }

    public PostData getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Posts(status=" + status + ", data=" + data + ")";
    }
}
