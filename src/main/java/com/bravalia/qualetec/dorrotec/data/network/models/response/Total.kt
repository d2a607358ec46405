/*
 * Holds minimum required, received and total points as Doubles, each also exposed as a String.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.response

data class Total(
    val minimum_required: Double,
    val received_points: Double,
    val total_points: Double
)
{
    /**
     * Each getter uses Double.toString, so a value of 18.0 yields "18.0", not "18".
     */
    val minimum:String
        get() {return minimum_required.toString()}
    val total:String
    get() {return total_points.toString()}
    val recieved:String
    get() {return received_points.toString()}
}
