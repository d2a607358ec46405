/*
 * Holds three string values, key, time and money, compared by value.
 */
package app.feedback

data class SubscriptionData (
    val key: String,
    val time: String,
    val money: String,
)
