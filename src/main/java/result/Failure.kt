/*
 * Failed Resource case that carries an error message, which may be null.
 */
package result

import network.Resource

class Failure(val error: String?) : Resource<Nothing>()
