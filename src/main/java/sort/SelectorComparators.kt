/*
 * Builds comparators that order values by a list of key selectors, where earlier selectors take
 * priority and null keys sort first.
 */
package sort

import java.util.Comparator

object SelectorComparators {
    fun <T> comparing(
        vararg selectors: (T) -> Comparable<*>?
    ): Comparator<T> {
        // Throws IllegalArgumentException when no selector is given.
        require(selectors.isNotEmpty())
        return Comparator { a, b ->
            compareBySelectors(selectors, a, b)
        }
    }

    private fun <T> compareBySelectors(
        selectors: Array<out (T) -> Comparable<*>?>,
        a: T,
        b: T
    ) = compareWithSelectors(a, b, selectors)

    @Suppress("UNCHECKED_CAST")
    fun <T : Comparable<*>> compareNullable(first: T?, second: T?) = when {
        first === second -> 0
        first == null -> -1
        second == null -> 1
        else -> (first as Comparable<Any>).compareTo(second)
    }

    private fun <T> compareWithSelectors(
        first: T,
        second: T,
        functions: Array<out (T) -> Comparable<*>?>
    ): Int {
        // The first selector that gives a non-zero result decides. For example, with age then
        // name, equal ages fall through to the names.
        functions.forEach { f ->
            val result = compareNullable(f(first), f(second))
            if (result != 0) {
                return result
            }
        }
        return 0
    }
}
