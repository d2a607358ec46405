package com.bravalia.qualetec.dorrotec.data.network.models.response

/**
 * Result of a repository call: Left holds the error, Right holds the value.
 */
sealed class Either<out L, out R> {
    /**
     * Nothing fills the unused side, so by covariance Left and Right fit any Either.
     */
    data class Left<out L>(val error: L) : Either<L, Nothing>()
    data class Right<out R>(val response: R) : Either<Nothing, R>()
}
