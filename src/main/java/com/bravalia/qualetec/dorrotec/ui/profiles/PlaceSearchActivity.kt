/*
 * Runs a place search and returns the chosen place to the calling activity. Text typed in the
 * SearchView becomes a StateFlow that is debounced, filtered and sent through
 * viewModel.searchLocation, and each result refills the PlaceSearchAdapter. Picking a candidate
 * starts a time-zone lookup through the view model's LiveData. The candidate, with its time zone
 * set, is then put in the result Intent under "place" with RESULT_OK, and the activity finishes.
 * Coroutines run on Main plus a Job that is created in onCreate and cancelled in onDestroy, and
 * errors are shown in a Toast and in a non-cancelable dialog that closes the activity.
 */
package com.bravalia.qualetec.dorrotec.ui.profiles

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SearchView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SearchListBinding2
import com.bravalia.qualetec.Utilis.LocaleHelper
import dorrotec.adapters.PlaceSearchAdapter
import com.bravalia.qualetec.dorrotec.common.BaseViewModelFactory
import com.bravalia.qualetec.dorrotec.data.network.DorrotecNetworkConstants
import com.bravalia.qualetec.dorrotec.data.network.models.response.Candidate
import com.bravalia.qualetec.dorrotec.data.network.models.response.Either
import com.bravalia.qualetec.dorrotec.data.network.models.response.ErrorModel
import com.bravalia.qualetec.dorrotec.data.network.models.response.DorrotecTimeZone
import com.bravalia.qualetec.dorrotec.data.network.models.response.LocationData
import com.bravalia.qualetec.dorrotec.ui.DorrotecBaseActivity
import com.bravalia.qualetec.dorrotec.ui.DorrotecViewModelFactory
import com.bravalia.hindicalenders.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

/**
 * responsible for searching the list of places available on the backend.
 */
class PlaceSearchActivity : DorrotecBaseActivity(), CoroutineScope, PlaceSearchAdapter.PlaceListener {

    /**
     * Built on first access through the factory; ViewModelProvider keeps the same instance across
     * configuration changes.
     */
    private val viewModel : PlaceViewModel by lazy {
         ViewModelProvider(this, BaseViewModelFactory {
            DorrotecViewModelFactory.createPlaceViewModel()
        }).get(PlaceViewModel::class.java)
    }
    private lateinit var mAdapter: PlaceSearchAdapter
    private lateinit var binding: app.databinding.SearchListBinding2
    /**
     * Must be assigned before anything reads coroutineContext, or the lateinit access throws.
     */
    private lateinit var job : Job

    /**
     * Because the Job is part of the context, cancelling it in onDestroy also stops the search
     * collection started by launch.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_place_search)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_place_search)
        setupRecyclerView()
        // Ordering matters: the adapter must exist before the search flow can clear it, and the
        // job must be set before setupSearchListener calls launch.
        job= Job()
        setupSearchListener()
        observeLocationData()
        setupTitle()
        setupBackButton()
        viewModel.errorModel.observe(this , Observer {
            onErrorReceived(it)
        })
        LocaleHelper.onAttach(this)
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    override fun onPlaceSelected(place: Candidate) {
        fetchTimeZoneAndReturn(place)
    }

    /**
     * creates a Query text change listener and return with
     * a stateFlow of the query text
     */
    @FlowPreview
    fun SearchView.searchQueryFlow(): StateFlow<String> {
        // Starts at "", so the first emission after the debounce is an empty query, which only
        // clears the list; being a StateFlow, it also drops a value equal to the current one.
        val _searchQueryFlow = MutableStateFlow("")
        setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submitting emits nothing more, since every edit was already pushed in
                // onQueryTextChange.
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                _searchQueryFlow.value = newText
                return true
            }
        })
        return _searchQueryFlow
    }

    /**
     * fetch the locations data from the network and provides back a flow of
     * [LocationData]
     */
    @FlowPreview
    private fun dataFromNetwork(query: String) : Flow<Either<ErrorModel, LocationData>> = flow{
        // Emits exactly one value, the Either returned by viewModel.searchLocation for this query,
        // each time the flow is collected.
        emit(
            viewModel.searchLocation(query)
        )
    }

    /**
     * setup the back button
     */
    private fun setupBackButton(){
        binding.toolbarBinding.icon.setOnClickListener {
            onBackClicked(it)
        }
    }

    private fun onBackClicked(view: View){
        onBackPressed()
    }

    /**
     * observe the locationLiveData in the viewModel to get the data
     * of the places and update the candidates of the adapter.
     */
    private fun observeLocationData(){
        viewModel.getLocationLiveData().observe(this, Observer {
            updateCandidates(it)
        })
    }

    /**
     * When data or its candidates are null, the list keeps its current contents.
     */
    private fun updateCandidates(data: LocationData?){
        val candidates = data?.candidates
        if (candidates != null) {
            mAdapter.clear()
            mAdapter.addCandidates(candidates)
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * navigates the error message to the showErrorMessage()
     * function
     */
    private fun onErrorReceived(errorModel: ErrorModel?){
        showErrorMessage(errorModel)
    }

    /**
     * on place selected return the result with the selected place.
     */
    private fun returnResult(place: Candidate){
        val data = Intent()
        val bundle = Bundle()
        // The caller reads the selected Candidate back under the key "place".
        bundle.putParcelable("place",place)
        data.putExtras(bundle)
        setResult(Activity.RESULT_OK,data)
        finish()
    }

    /**
     * setup for the search view with the query's flow: debounces the input,
     * clears the list on an empty query and loads the matching places.
     */
    @FlowPreview
    private fun setupSearchListener(){
        // Example: typing "de" and then "del" within 500 ms lets only "del" through. A newer query
        // that passes the filters cancels the search still running for the older one through
        // flatMapLatest, and distinctUntilChanged stops the same query from being searched twice
        // in a row.
        launch {
            binding.searchView.searchQueryFlow()
                .debounce(500)
                .filter {
                    // An empty query clears the list and is dropped here, so clearing the search
                    // box never reaches the network.
                    return@filter if(it.isEmpty()){
                        runOnUiThread {
                            mAdapter.clear()
                            mAdapter.notifyDataSetChanged()
                        }
                        false
                    }
                    else true
                }
                .distinctUntilChanged()
                .flatMapLatest {
                    // The empty catch ends this inner flow without emitting if the search throws,
                    // so the outer collection keeps running for later queries.
                    dataFromNetwork(it)
                        .catch {

                        }
                }.flowOn(Dispatchers.Main)
                .collect {
                    handleResult(it)

                }
        }
    }

    private fun handleResult(it: Either<ErrorModel, LocationData>) {
        when(it){
            is Either.Left -> {
                // Only the NO_NETWORK error code produces a message; any other Left is ignored,
                // and the list stays as it was.
                if (DorrotecNetworkConstants.NO_NETWORK == it.error.errorCode) {
                    showErrorMessage(it.error)
                }
            }
            is Either.Right -> {
                // Unlike updateCandidates, this clears the list even when candidates is null,
                // leaving it empty.
                mAdapter.clear()
                it.response.candidates?.let { data -> mAdapter.addCandidates(data) }
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * setup the searchList recycler view.
     */
    private fun setupRecyclerView() {
        binding.searchView.requestFocus()
        val layoutManager = LinearLayoutManager(this)
        binding.listView.layoutManager = layoutManager
        mAdapter = PlaceSearchAdapter()
        // Taps on a row come back through onPlaceSelected.
        mAdapter.setListener(this)
        binding.listView.adapter = mAdapter
    }

    private fun onErrorDialogDismiss(dialog : DialogInterface, witch: Int){
        // Finishes without calling setResult, so the caller receives RESULT_CANCELED.
        finish()
    }

    /**
     * fetch the timezone based on the selected [place]
     */
    private fun fetchTimeZoneAndReturn(place: Candidate) {
        // These observers add to the errorModel observer registered in onCreate. Whichever of the
        // error or time-zone callbacks fires first calls returnResult, which finishes the
        // activity.
        viewModel.errorModel.observe(this, Observer {
            onTimeZoneError(place,it)
        })
        viewModel.getTimeZoneLiveData().observe(this, Observer {
            onTimeZoneLoaded(place, it)
        })
        viewModel.provideTimeZone(place)
    }

    private fun onTimeZoneError(place: Candidate, errorModel: ErrorModel?){
        // On a failed lookup the place is still returned, carrying this fixed time-zone string.
        place.timeZone = "5.5"
        returnResult(place)
    }

    private fun onTimeZoneLoaded(place: Candidate, it: DorrotecTimeZone) {
        // Copies the loaded timezone onto the same Candidate object before returning it.
        place.timeZone = it.timezone
        returnResult(place)
    }

    /**
     * setup searchList toolbar, sets up a title
     */
    private fun setupTitle() {
        binding.toolbarBinding.label.text = resources.getString(R.string.select_place)
    }

    /**
     * shows the error messages on the error dialog
     */
    fun showErrorMessage(errorModel: ErrorModel?){
        // A null errorModel gives a null message for both the Toast and the dialog.
        Toast.makeText(this, errorModel?.errorMessage, Toast.LENGTH_SHORT).show()
        val confirmString = resources?.getString(R.string.back_button)
        AlertDialog.Builder(this)
            .setMessage(errorModel?.errorMessage)
            .setCancelable(false)
            .setPositiveButton(confirmString) { dialog, witch ->
                onErrorDialogDismiss(dialog, witch)
            }.show()
    }

}
