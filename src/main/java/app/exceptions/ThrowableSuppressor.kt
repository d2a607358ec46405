/*
 * Resolves Throwable's addSuppressed once, on first use of the nested object, as the public method
 * taking a single Throwable. addSuppressed forwards to it and does nothing if no such method was
 * found.
 */
package app.exceptions

import kotlin.random.Random

/**
 * Calls [Throwable]'s suppression methods reflectively and supplies the default random source.
 */
internal open class ThrowableSuppressor {

    internal open fun addSuppressed(cause: Throwable, exception: Throwable) {
        ThrowableMethods.addSuppressedMethod?.invoke(cause, exception)
    }


    /**
     * Both suppressions let the call reach FallbackThreadLocalRandom, which the Kotlin library
     * marks internal.
     */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    internal open fun getDefaultRandom(): Random {
        return kotlin.random.FallbackThreadLocalRandom()
    }


    private object ThrowableMethods {
        val addSuppressedMethod = Throwable::class.java.methods.firstOrNull {
            it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
        }

        val getSuppressedMethod = Throwable::class.java.methods.firstOrNull {
            it.name == "getSuppressed"
        }
    }
}
