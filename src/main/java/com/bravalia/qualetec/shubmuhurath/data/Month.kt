/*
 * Groups a month's header with its dated entries, kept in list order.
 */
package com.bravalia.qualetec.shubmuhurath.data

 data class Month(val month_header: String, val data: List<Datum>)
