/*
 * Stores the given owner as a tag on this view, or clears that tag when passed null.
 */
package androidx.savedstate

import android.view.View

fun View.set(owner: SavedStateRegistryOwner?) {
    setTag(R.id.view_tree_saved_state_registry_owner, owner)
}
