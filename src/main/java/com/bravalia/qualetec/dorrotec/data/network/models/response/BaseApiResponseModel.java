/*
 * Generic response envelope that carries a typed payload, read from the JSON key "data", together
 * with a message and a status code. The no-argument constructor sets the message and the status
 * code to empty strings.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.response;

import com.google.gson.annotations.SerializedName;

public class BaseApiResponseModel<T> {
    @SerializedName("data")
    private T data;
    private final String message;
    private final String statusCode;

    public final T getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getStatusCode() {
        return this.statusCode;
    }

    public BaseApiResponseModel() {
        this.message = "";
        this.statusCode = "";
    }
}
