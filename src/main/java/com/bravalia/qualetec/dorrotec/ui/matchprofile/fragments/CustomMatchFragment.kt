package com.bravalia.qualetec.dorrotec.ui.matchprofile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bravalia.qualetec.dorrotec.data.local.models.Profile
import com.bravalia.hindicalenders.R

/**
 * CustomMatchFragment - Custom Compatibility Match Screen
 *
 * A simple fragment that only inflates the custom match layout.
 *
 * @see BasematchProfileFragment Parent class with profile data management
 */
class CustomMatchFragment : BasematchProfileFragment() {

    // MARK: - Fragment Lifecycle

    /**
     * Called when fragment is first created
     *
     * @param savedInstanceState Bundle containing saved instance state
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Only the parent's setup runs here: the profiles are read and error observation is
        // started.
        super.onCreate(savedInstanceState)
    }

    /**
     * Creates and returns the view hierarchy for this fragment
     *
     * @param inflater The LayoutInflater object
     * @param container The parent view
     * @param savedInstanceState Bundle containing saved instance state
     * @return The inflated view
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This plain layout has no binding, so this tab sends no view model request.
        return inflater.inflate(R.layout.fragment_custom_match, container, false)
    }

    companion object {
        /**
         * Creates a new instance of CustomMatchFragment with provided profiles
         *
         * @param male Male profile
         * @param female Female profile
         * @return New CustomMatchFragment instance with profiles in arguments
         */
        @JvmStatic
        fun newInstance(
            male: Profile,
            female: Profile
        ) = CustomMatchFragment().apply {
            // The profiles are stored even though this tab only inflates a layout, so every tab is
            // built in the same way.
            arguments = createArguments(male, female)
        }
    }
}
