/*
 * Wraps a SavedStateRegistry for one owner and moves it through attach, restore and save, checking
 * the owner's lifecycle state before the first two. performRestore runs performAttach itself when
 * restored is still false, so attaching always comes before restoring. performSave hands the out
 * bundle straight to the registry.
 */
package androidx.savedstate

import android.os.Bundle
import androidx.lifecycle.Lifecycle

class SavedStateRegistryController private constructor(private val owner: SavedStateRegistryOwner) {
    private var restored : Boolean = false

    val savedStateRegistry: SavedStateRegistry = SavedStateRegistry()

    fun performAttach() {
        val lifecycle: Lifecycle = owner.lifecycle
        // Attaching after the lifecycle has left INITIALIZED throws IllegalStateException, so
        // performAttach must run during the owner's setup.
        check(lifecycle.currentState === Lifecycle.State.INITIALIZED) {
            /* lazyMessage = */
            "Restarter must be created only during owner's initialization stage"
        }
        lifecycle.addObserver(Recreator(owner))
        savedStateRegistry.e(lifecycle)
        restored = true
    }

    fun performRestore(savedState: Bundle?) {
        if (!restored) {
            performAttach()
        }
        val lifecycle: Lifecycle = owner.lifecycle
        // Restore is refused once the owner is STARTED or RESUMED; CREATED still passes.
        check(!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            /* lazyMessage = */
            "performRestore cannot be called when owner is " + lifecycle.currentState
        }
        savedStateRegistry.f(savedState)
    }

    fun performSave(outBundle: Bundle) {
        savedStateRegistry.g(outBundle)
    }

    companion object {
        @JvmStatic
        fun create(owner: SavedStateRegistryOwner): SavedStateRegistryController {
            return SavedStateRegistryController(
                owner
            )
        }
    }
}
