package network

/**
 * Outcome of a backend call: result.Success with the data, or result.Failure with the reason.
 */
abstract class Resource<out T>
