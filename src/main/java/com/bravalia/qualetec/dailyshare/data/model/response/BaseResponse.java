package com.bravalia.qualetec.dailyshare.data.model.response;

/**
 * Common fields of the main API's answers: a status flag, a message and an error text.
 */
public class BaseResponse {
    /**
     * These are boxed so an absent field stays null. Unboxing a null getStatus() in a condition
     * throws, so check for null first.
     */
    private Boolean status;
    private String message;
    private String error;
    /**
     * This is null when the answer has no code.
     */
    private Integer code;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }
}
