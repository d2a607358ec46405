/*
 * Declares a single no-argument callback, onComplete, that signals some work has finished.
 */
package com.bravalia.qualetec.calendar;

public interface SimpleCallback {
    void onComplete();
}
