/*
 * Response type that adds a nullable list of Data items to the fields it inherits from
 * BaseResponse.
 */
package com.bravalia.qualetec.dailyshare.data.model.response

import java.util.ArrayList

open class Categories : BaseResponse() {

    /**
     * Stays null until setData is called, so getData can return null.
     */
    private var data: ArrayList<Data>? = null

    fun getData(): ArrayList<Data>? = data

    fun setData(data: ArrayList<Data>) {
        this.data = data
    }

    override fun toString(): String {
        return "ClassPojo [code = $code, data = $data, message = $message, status = $status]"
    }
}
