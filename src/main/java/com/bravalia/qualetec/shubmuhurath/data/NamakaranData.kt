/*
 * Holds a titled collection of months, each with its own dated entries.
 */
package com.bravalia.qualetec.shubmuhurath.data

  data class NamakaranData(val title: String, val months: List<Month>)
