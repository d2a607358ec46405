/*
 * Holds the create-user reply payload, which CreateProfileViewModel reads: a session token, the
 * created user and a new-user flag.
 */
package com.bravalia.qualetec.account.rest.user;

import com.bravalia.qualetec.dailyshare.data.model.response.BaseResponse;

public final class CreateUserResponse extends BaseResponse {
    public final class Data {
        private String token;
        private UserBeeen user;
        /**
         * Boxed and set to true when Data is built by its constructor; isNewUser returns this
         * object, so it is null if the field is null.
         */
        private Boolean newUser = true;

        public final String getToken() {
            return this.token;
        }

        public final UserBeeen getUser() {
            return this.user;
        }

        public final Boolean isNewUser() {
            return this.newUser;
        }

        public String toString() {
            return "Data(token=" + this.token + ", newUser=" + this.newUser + ", user=" + this.user + ')';
        }
    }
    /**
     * Null until setData is called or a value is deserialised into it.
     */
    private Data data;

    public final Data getData() {
        return this.data;
    }

    public final void setData(Data data) {
        this.data = data;
    }

    public String toString() {
        return "CreateUser(data=" + this.data + ')';
    }
}
