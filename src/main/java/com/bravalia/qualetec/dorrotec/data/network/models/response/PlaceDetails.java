/*
 * Declares an empty final response model with no fields or methods.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.response;

public final class PlaceDetails {
}
