/*
 * Signals that an operation finished, passing no result or error.
 */
package com.app.contest;

public interface EmptyCallback {
    void onComplete();
}
