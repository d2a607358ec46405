/*
 * A property delegate whose value must be set before the first read. Reading it earlier throws
 * IllegalStateException naming the property.
 */
package util.delegate

import kotlin.reflect.KProperty

internal class NotNullVar<T : Any>() : ResIdProperty<Any?, T> {

    private var value: T? = null

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return value ?: throw IllegalStateException("Property ${property.name} should be initialized before get.")
    }
}
