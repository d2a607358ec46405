/*
 * Shows one-time TapTargetView hints over views and reports when each one is finished.
 * showWalkThrough looks up the key in WalkthroughPrefs. An unseen key builds and shows a styled
 * target. An already seen key, or any exception, calls onWalkthroughComplete straight away.
 * ShowcaseListener marks the key as shown on cancel and on dismissal, and on dismissal forwards
 * completion to the callback. The callback is held through a WeakReference, so once its referent
 * is collected, completion reports are silently dropped.
 */
package app.walkthrough

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.View
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import java.lang.ref.WeakReference

class ShowcaseManager(context: Context?, val callback : WeakReference<ShowcaseCallback>?) {
    val prefs: WalkthroughPrefs = WalkthroughPrefs(context)
    private fun showTapTarget(activity: Activity?, view: View?, key: String, titleId: Int, descriptionId: Int, viewId : Int) {
        // This early return logs only and does not call the callback, so the caller gets no
        // completion for this key.
        if (activity == null || view == null) {
            Log.e("BubbleShowCase", "Cannot build showcase - Activity or View is null")
            return
        }

        // A -1 in either id selects the target built without a description.
        val target = if (titleId == -1 || descriptionId == -1)
            TapTarget.forView(view, activity.resources.getString(titleId), null)
        else
            TapTarget.forView(view, activity.resources.getString(titleId), activity.resources.getString(descriptionId))

        // cancelable(true) lets a tap outside the target close the hint, which is reported through
        // onTargetCancel.
        target.outerCircleColor(ShowcaseDefaults.color).outerCircleAlpha(0.8f).targetCircleColor(android.R.color.white).titleTextSize(18).titleTextColor(ShowcaseDefaults.color)
            .descriptionTextSize(16).descriptionTextColor(ShowcaseDefaults.color).textColor(android.R.color.white).textTypeface(Typeface.DEFAULT)
            .dimColor(ShowcaseDefaults.color).drawShadow(true).cancelable(true)
            .tintTarget(true).transparentTarget(true).id(viewId)

        TapTargetView.showFor(activity, target, ShowcaseListener(view, key,this))
    }

    /**
     * Every path either shows a hint, whose listener reports completion later, or reports
     * completion at once. A null context given to the prefs makes hasShown throw, and the catch
     * turns that into an immediate completion.
     */
    fun showWalkThrough(key: String, view: View, activity: Activity, titleId: Int, descriptionId: Int, viewId : Int) {
        try {
            if (!prefs.hasShown(key)) {
                Log.e("startWalkThrough", key)
                showTapTarget(activity, view, key, titleId, descriptionId, viewId)
            } else {
                Log.e("startWalkThrough", key)
                callback?.get()?.onWalkthroughComplete(key)
            }
        } catch (e: Exception) {
            Log.e("startWalkThrough", e.toString())
            callback?.get()?.onWalkthroughComplete(key)
        }
    }

    private class ShowcaseListener(private val view: View, private val key: String, private val outer: ShowcaseManager) :
        TapTargetView.Listener() {
        /**
         * The key is marked here as well as in onTargetDismissed; writing true twice leaves the
         * same stored state.
         */
        override fun onTargetCancel(target: TapTargetView?) {
            Log.e("onTargetDismissed", key)
            outer.prefs.markShown(key)
            super.onTargetCancel(target)
        }

        /**
         * Passes the tap through to the highlighted view so its own click handling runs, then
         * leaves the rest of the target click to the library.
         */
        override fun onTargetClick(viewTarget: TapTargetView) {
            view.performClick()
            super.onTargetClick(viewTarget)
        }

        /**
         * userInitiated is not checked, so every dismissal stores the key and reports completion,
         * however the hint was closed.
         */
        override fun onTargetDismissed(target: TapTargetView?, userInitiated: Boolean) {
            super.onTargetDismissed(target, userInitiated)
            Log.e("onTargetDismissed1", key)
            outer.prefs.markShown(key)
            // A non-null WeakReference whose referent is gone still takes this branch but calls
            // nothing.
            if(outer.callback!=null) {
                Log.e("onTargetDismissed2", key)
                outer.callback?.get()?.onWalkthroughComplete(key)
            }else{
                Log.e("onTargetDismissedElse", key)
            }

        }
    }
}
