/*
 * Holds two parameter key strings and the integer codes 100, 200 and 300 in the ShareExtras
 * companion.
 */
package com.bravalia.qualetec.dailyshare.ui

class ShareConstants {

    companion object ShareExtras {

        val categoryParam = "param_category"
        val tagParam = "param_tag"
        val firstCode = 100
        val secondCode = 200
        val thirdCode = 300

    }
}
