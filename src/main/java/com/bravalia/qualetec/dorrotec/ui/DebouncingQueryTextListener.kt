/*
 * Passes SearchView text changes on to a callback after a wait, and runs each wait as a job in the
 * given scope. Each new change cancels the job started before it, and ON_DESTROY cancels the last
 * one if the listener is registered as a lifecycle observer.
 */
package com.bravalia.qualetec.dorrotec.ui

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timing.Sleeper

class DebouncingQueryTextListener(
    private val scope: CoroutineScope,
    private val onTextChanged: ((String) -> Unit)
) :
    SearchView.OnQueryTextListener, LifecycleObserver {
    private var job: Job? = null
    /**
     * Default wait is 500 ms before a query is delivered.
     */
    var debounceMillis: Long = 500

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun destroy() {
        job?.cancel()
    }

    override fun onQueryTextSubmit(newText: String?): Boolean {
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        job?.cancel()
        job = scope.launch {
            newText?.let {
                // non-suspending wait before the query is passed on
                Sleeper.sleep(debounceMillis)
                onTextChanged(it)
            }
        }
        // Returning false leaves SearchView to its default handling, and a null text starts a job
        // that does nothing.
        return false
    }
}
