// Stand-in for Play services' OnCompleteListener (play-services-tasks), which no registry
// reachable here serves.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
