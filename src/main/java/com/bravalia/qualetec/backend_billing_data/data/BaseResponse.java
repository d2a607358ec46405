/*
 * Holds a code and an error string in private fields reached through final accessors, which
 * subclasses cannot override. toString prints both values, showing the text null for any that are
 * unset.
 */
package com.bravalia.qualetec.backend_billing_data.data;

public class BaseResponse {

    private String code;
    private String error;

    public BaseResponse() {}

    public final String getCode()
    {
        return code;
    }

    public final void setCode(String code)
    {
        this.code = code;
    }

    public final String getError()
    {
        return error;
    }

    public final void setError(String error)
    {
        this.error = error;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [code = "+code+", error = "+error+"]";
    }
}
