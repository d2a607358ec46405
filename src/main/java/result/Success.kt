/*
 * Successful Resource case that carries the loaded value as data.
 */
package result

import network.Resource

class Success<out T>(val data: T) : Resource<T>()
