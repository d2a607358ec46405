/*
 * Reports a contest list on success, or a bare failure with no detail.
 */
package com.app.contest;

import java.util.List;

public interface ContestCallback {
    void onSuccess(List<ContestBeen> contests);
    void onFailure();
}
