package com.bravalia.qualetec.calendar;

// Marker interface without members
public interface EmptyMarker {
}
