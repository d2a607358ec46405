/*
 * Shows two PapaSamyam results side by side, each as a data-bound section with three dosha lists.
 * When the view is created, loadMatchProfiles shows a progress indicator, subscribes to the view
 * model's getMalePapasyam and getFemalePapasyam results, and then requests both through
 * fetchPapasyam, passing true for the male request and false for the female one. The male result
 * fills sectionSecond and the female result fills sectionFirst. Each binder sets its section's
 * binding variable, flushes the binding and rebuilds that section's ascendant, moon and venus
 * lists.
 */
package com.bravalia.qualetec.dorrotec.ui.matchprofile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dorrotec.adapters.DoshaAdapter
import com.bravalia.qualetec.dorrotec.data.local.models.Profile
import com.bravalia.qualetec.dorrotec.data.network.models.response.Dosha
import com.bravalia.qualetec.dorrotec.data.network.models.response.PapaSamyam
import app.databinding.FragmentPapaSamyamBinding

class MatchDoshaFragment : BasematchProfileFragment() {
    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding: FragmentPapaSamyamBinding
    companion object {
        /**
         * Stores both profiles in the fragment arguments, so they survive the fragment being
         * recreated.
         */
        fun newInstance(maleProfile: Profile, femaleProfile: Profile) = MatchDoshaFragment().apply {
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
        this.binding = FragmentPapaSamyamBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadMatchProfiles()
    }

    fun loadMatchProfiles() {
        showProgress(binding.root)
        // The observers follow the view lifecycle and are attached before the fetch calls below,
        // so any value produced by those calls reaches this view.
        mViewModel.getMalePapasyam().observe(viewLifecycleOwner){ papaSamyam ->
			bindPrimarySamyam(this,papaSamyam)
		}
        mViewModel.getFemalePapasyam().observe(viewLifecycleOwner){ papaSamyam ->
			bindSecondarySamyam(this,papaSamyam)
		}

        // Each request is sent only when its own profile is non-null.
        maleProfile?.let { mViewModel.fetchPapasyam(it, femaleProfile, true) }
        if (femaleProfile != null) mViewModel.fetchPapasyam(maleProfile, femaleProfile, false)
    }
	
	private fun bindPrimarySamyam(fragment:MatchDoshaFragment,papaSamyam:PapaSamyam?){
		fragment.binding.sectionSecond.setPapaSamyam(papaSamyam)
		// Flushes the pending binding at once, so the section updates before its lists are
		// rebuilt.
		fragment.binding.executePendingBindings()
		fragment.bindDoshaListsC(papaSamyam)
	}
    private fun bindSecondarySamyam(fragment:MatchDoshaFragment,papaSamyam:PapaSamyam?){
		fragment.binding.sectionFirst.setPapaSamyam(papaSamyam)
		fragment.binding.executePendingBindings()
		fragment.bindDoshaListsA(papaSamyam)
		// Only this path hides the progress, so the indicator stays until the female result is
		// bound, whichever result arrives first.
		fragment.hideProgress(fragment.binding.root)
	}
	
	
    /**
     * Each update creates a new adapter for every list and replaces the earlier one. A null
     * PapaSamyam, or a null ascendant, moon or venus entry, leaves that list empty.
     */
    private fun bindDoshaListsA(papaSamyam: PapaSamyam?) {
        val doshaListAdapterA = DoshaAdapter(requireContext(), ArrayList<Dosha>())
        binding.sectionFirst.firstList.adapter = doshaListAdapterA
        papaSamyam?.ascendant?.let { doshaListAdapterA.addDoshas(it.dosha!!) }
        doshaListAdapterA.notifyDataSetChanged()
		
		val doshaListAdapterB = DoshaAdapter(requireContext(), ArrayList<Dosha>())
        binding.sectionFirst.secondList.adapter = doshaListAdapterB
        papaSamyam?.moon?.let { doshaListAdapterB.addDoshas(it.dosha!!) }
        doshaListAdapterB.notifyDataSetChanged()
		
		val doshaListAdapterC = DoshaAdapter(requireContext(), ArrayList<Dosha>())
        binding.sectionFirst.thirdList.adapter = doshaListAdapterC
        papaSamyam?.venus?.let { doshaListAdapterC.addDoshas(it.dosha!!) }
        doshaListAdapterC.notifyDataSetChanged()
    }
    /**
     * Does the same work as bindDoshaListsA but for sectionSecond, which holds the male result.
     */
    private fun bindDoshaListsC(papaSamyam: PapaSamyam?) {
        val doshaListAdapterA = DoshaAdapter(requireContext(), ArrayList<Dosha>())
        binding.sectionSecond.firstList.adapter = doshaListAdapterA
        papaSamyam?.ascendant?.let { doshaListAdapterA.addDoshas(it.dosha!!) }
        doshaListAdapterA.notifyDataSetChanged()
		
		val doshaListAdapterB = DoshaAdapter(requireContext(), ArrayList<Dosha>())
        binding.sectionSecond.secondList.adapter = doshaListAdapterB
        papaSamyam?.moon?.let { doshaListAdapterB.addDoshas(it.dosha!!) }
        doshaListAdapterB.notifyDataSetChanged()
		
		val doshaListAdapterC = DoshaAdapter(requireContext(), ArrayList<Dosha>())
        binding.sectionSecond.thirdList.adapter = doshaListAdapterC
        papaSamyam?.venus?.let { doshaListAdapterC.addDoshas(it.dosha!!) }
        doshaListAdapterC.notifyDataSetChanged()
    }
	

}
