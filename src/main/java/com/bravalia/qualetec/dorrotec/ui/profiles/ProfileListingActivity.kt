/*
 * Shows stored profiles in a RecyclerView with a search box that filters them as the user types.
 * Each edit in the SearchView goes into a StateFlow, then through debounce, deduplication and
 * flatMapLatest into a view model lookup, and a collector appends each result to the adapter.
 * Separately, a LiveData observer replaces the adapter contents whenever the view model's profile
 * list changes. Coroutines run in the activity's own scope, whose Job is created in onCreate
 * before the search flow starts and cancelled in onDestroy. Row callbacks open a profile for
 * editing, delete it after confirmation, or mark it selected and close the screen.
 */
package com.bravalia.qualetec.dorrotec.ui.profiles

import app.action.ClickHandler
import dorrotec.adapters.ProfileListAdapter
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.dorrotec.common.BaseViewModelFactory
import com.bravalia.qualetec.dorrotec.data.local.models.Profile
import com.bravalia.qualetec.dorrotec.ui.DorrotecBaseActivity
import com.bravalia.qualetec.dorrotec.ui.DorrotecViewModelFactory
import com.bravalia.hindicalenders.R
import app.databinding.SearchListBinding3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.CoroutineContext

class ProfileListingActivity : DorrotecBaseActivity(), ClickHandler,
    ProfileListAdapter.ProfileListListener, CoroutineScope {

    /**
     * Built on first access through the factory; ViewModelProvider hands back the same instance
     * for this activity while it lives.
     */
    private val viewModel: ProfileViewModel by lazy {
        ViewModelProvider(
            this, BaseViewModelFactory {
                DorrotecViewModelFactory.createProfileViewModel()
            }
        ).get(ProfileViewModel::class.java)
    }

    private lateinit var binding: SearchListBinding3
    private lateinit var adapter: ProfileListAdapter

    private lateinit var job: Job
    /**
     * Reads the lateinit job on every access, so any launch before the Job is created in onCreate
     * throws. Cancelling that Job cancels every coroutine started with launch here.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private fun setupTitle() {
        binding.titleText.text = resources.getString(R.string.lbl_profile_list)
    }

    private fun setupBackButton() {
        binding.imageView.setOnClickListener { onBackPressed() }
    }

    private fun observeProfiles() {
        viewModel.profileList.observe(this, Observer { list ->
            onProfilesChanged(list)
        })
    }

    /**
     * A null list is ignored; otherwise the adapter contents are replaced in full, not merged.
     */
    private fun onProfilesChanged(list: List<Profile>?) {
        list?.let {
            adapter.clear()
            adapter.addProfiles(list.toArrayList())
            adapter.notifyDataSetChanged()
        }
    }

    private fun setSearchListnerUsinfFlow(){
        launch {
            val searchView: SearchView = binding.searchView
            val queryChangeFlow: Flow<String> = searchView.searchQueryFlow()
            // Debounce passes only text left unchanged for 300 ms, so typing "ab" quickly yields
            // just "ab". The StateFlow starts at "", so all profiles load once at start. After "a"
            // passes, a quick "ab" then "a" is debounced to "a" again and dropped by
            // distinctUntilChanged. flatMapLatest cancels an unfinished lookup when a newer query
            // arrives, the empty catch drops a failed lookup without ending the stream, and flowOn
            // moves everything above it onto IO while collect stays on Main.
            queryChangeFlow
                    .debounce(300)
                    .onEach {query ->
                        if(query.isEmpty()){
                            runOnUiThread(NoOpRunnable.NO_OP)
                        }
                    }
                    .distinctUntilChanged()
                    .flatMapLatest { dataFromNetwork(it).catch { }
                    }
                    .flowOn(Dispatchers.IO)
                    .collect(ProfileListCollector())
        }
   }

    // Empty query loads every profile, otherwise the matching ones
    private fun dataFromNetwork(query : String) : Flow<List<Profile>> = flow {
        // The flow body runs on IO because of flowOn, so clearing is posted to the UI thread. It
        // happens before emit because the collector only appends.
        runOnUiThread(Runnable {
            adapter.clear()
            adapter.notifyDataSetChanged()
        })
        var profiles : List<Profile> = mutableListOf<Profile>()
        if(TextUtils.isEmpty(query)){
            profiles = viewModel.getAllProfiles()
        }
        else {
            profiles = viewModel.searchProfiles(query)
        }
        emit(profiles)
    }

    /**
     * Each call installs a new listener, replacing any earlier one on this SearchView, and returns
     * a flow seeded with "".
     */
    fun SearchView.searchQueryFlow()  : StateFlow<String>{
        val searchedText = MutableStateFlow("")
        setOnQueryTextListener(SearchQueryListener(searchedText))
        return searchedText
    }

    /**
     * Every text change is written to the flow. Submit returns true, so pressing enter is consumed
     * and does nothing else.
     */
    class SearchQueryListener(private val queryFlow : MutableStateFlow<String>) : SearchView.OnQueryTextListener{
        override fun onQueryTextChange(newText: String): Boolean {
            queryFlow.value = newText
            return true
        }

        override fun onQueryTextSubmit(query: String?): Boolean {
            return true
        }
    }

    class NoOpRunnable : Runnable{
        override fun run() {

        }

        companion object{
            val NO_OP = NoOpRunnable()
        }
    }

    /**
     * Only appends results; old rows are removed by the clear in dataFromNetwork.
     */
    inner class ProfileListCollector : FlowCollector<List<Profile>> {
        override suspend fun emit(value: List<Profile>) {
            updateAdapter(value)
        }

        suspend fun updateAdapter(profiles : List<Profile>){
            adapter.addProfiles(profiles.toArrayList())
        }

    }

    /**
     * Copies into a new ArrayList, so the adapter gets its own mutable list rather than the
     * caller's.
     */
    fun <T> List<T>.toArrayList(): ArrayList<T> = ArrayList(this)

    private fun setupSearchView() {
        binding.searchView.setIconifiedByDefault(false)
        binding.searchView.isFocusable = true
        binding.searchView.isFocusableInTouchMode = true
        binding.searchView.requestFocus()
    }
    private fun setupViews() {
        setupTitle()
        setupBackButton()
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        adapter = ProfileListAdapter(false)
        adapter.setListener(this)
        binding.recyclerView.adapter = adapter
    }

    /**
     * Opens the editor for this profile under the key "profile". Any result from it is handled in
     * onActivityResult.
     */
    override fun onProfileOpen(profile: Profile) {
        val i = Intent(this, AddProfileActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("profile", profile)
        i.putExtras(bundle)
        startActivityForResult(i, 101)
    }

    override fun onProfileRemove(profile: Profile) {
        val alertDialog = AlertDialog.Builder(this).create()

        Utils.takeConfirmation(alertDialog,
                getString(R.string.delete_confirm),
            object : Utils.ConfirmationDialogListner {

                // Deletes through the view model and also removes the row from the adapter's list
                // directly, so the screen updates without waiting for a reload.
                override fun onclickYes() {
                    viewModel.deleteProfile(profile)
                    adapter.profiles.remove(profile)
                    adapter.notifyDataSetChanged()
                }

                override fun onclickNo() {

                }
            })
    }

    /**
     * The selected flag is set to 1 in memory, its persistence is launched in the activity scope,
     * and the screen then closes.
     */
    override fun onProfileSelected(profile: Profile) {
        profile.selected = 1
        launch { viewModel.updateProfile(profile) }
        finish()
    }



    /**
     * Reloads for every request and result code, including a cancelled edit. The new list arrives
     * through the observer set in observeProfiles.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.loadProfileList()
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.iv_back) {
            onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_listing)
        binding.searchView.requestFocus()
        binding.setViewModel(this)
        setupSearchView()
        setupViews()

        // Must come before setSearchListnerUsinfFlow, whose launch reads coroutineContext and
        // therefore this Job.
        job = Job()

        setSearchListnerUsinfFlow()

        observeProfiles()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // Stops the search pipeline and any pending lookup before the activity is torn down.
        job.cancel()
        super.onDestroy()
    }
}
