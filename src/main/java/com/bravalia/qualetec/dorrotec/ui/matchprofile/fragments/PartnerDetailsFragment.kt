/*
 * Shows a PartnerDetails report for the two profiles passed in through newInstance. When the view
 * is created, it shows a progress indicator on rootLayout, attaches an observer to the view
 * model's partner details and then requests matchPartnerDetails. Each value that arrives hides the
 * progress and is pushed into the data binding.
 */
package com.bravalia.qualetec.dorrotec.ui.matchprofile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bravalia.qualetec.dorrotec.data.local.models.Profile
import com.bravalia.qualetec.dorrotec.data.network.models.response.PartnerDetails
import app.databinding.PartnerReportBinding

class PartnerDetailsFragment : BasematchProfileFragment() {
    private lateinit var binding: PartnerReportBinding
    companion object {
        fun newInstance(maleProfile: Profile, femaleProfile: Profile) = PartnerDetailsFragment().apply {
            arguments = createArguments(maleProfile, femaleProfile)
        }
    }
	override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = PartnerReportBinding.inflate(inflater, container, false)
        return binding.root
    }
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadPartnerDetails()
    }

    fun loadPartnerDetails() {
        showProgress(binding.rootLayout)
		// The observer is tied to the fragment's own lifecycle rather than to viewLifecycleOwner.
		mViewModel.getPartnerDetails().observe(this){
			bindPartnerDetails(this,it)
		}
		// The request is sent only when both profiles are non-null. Otherwise no value arrives and
		// the progress stays visible.
		maleProfile?.let { man -> femaleProfile?.let { woman -> mViewModel.matchPartnerDetails(man, woman) } }
	}
	
	private fun bindPartnerDetails(fragment:PartnerDetailsFragment,partnerDetails:PartnerDetails?){
		fragment.hideProgress(fragment.binding.rootLayout)
		fragment.binding.setPartnerDetails(partnerDetails)
		// Applies the new binding value at once instead of waiting for the next frame.
		fragment.binding.executePendingBindings()
	}
}
