/*
 * An empty interface declaring no methods, so implementing it adds no obligations.
 */
package com.bravalia.qualetec.numerology;

public interface Marker {
}
