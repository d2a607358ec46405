/*
 * Wraps the user search result two levels deep: this response's data object holds its own data
 * list of UserBeeen.
 */
package com.bravalia.qualetec.account.rest.user.userresponse;

import com.bravalia.qualetec.account.rest.user.UserBeeen;
import com.bravalia.qualetec.dailyshare.data.model.response.BaseResponse;

import java.util.List;

/**
 * Answer of GET user?searchKey=&searchValue=: the matching users under data.data.
 */
public class UserResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<UserBeeen> data;

        public List<UserBeeen> getData() {
            return data;
        }
    }

    @Override
    public String toString() {
        // Either level may be null; a missing outer object prints null instead of throwing.
        return "UserResponse(data=" + (data == null ? null : data.data) + ")";
    }
}
