/*
 * Declares an empty request model with no fields or methods.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.request;

public class CustmMatchRequest {
}
