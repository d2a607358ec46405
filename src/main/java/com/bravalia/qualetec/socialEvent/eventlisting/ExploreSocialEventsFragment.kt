/*
 * Shows nearby, popular, featured and upcoming social events around one chosen location, and lets
 * the user change that location. onViewCreated reads the saved location and then builds the views,
 * adapters and view models. onResume reads the saved location again and calls loadAllEvents, which
 * starts the nearby, popular and upcoming requests; the featured request is started from the
 * nearby callback. A new location can come from the profile, a city picked in a dialog, or the
 * device position turned into a city. Each new location updates the shared latitude, longitude,
 * city, taluka, district and selectedDate fields, is saved as personal-data JSON in preferences,
 * and triggers a full reload.
 */
package com.bravalia.qualetec.socialEvent.eventlisting

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.action.EmojiRepository
import listener.AutoLocationListener
import app.databinding.CityDialogBinding
import app.databinding.ContentPanelBinding
import app.social2.SocialEventAdapter as FeaturedEventListingAdapter
import com.bravalia.qualetec.numerology.NumerologyViewModel
import app.socialevent.api.SocialEventRepository
import app.socialevent.api.SocialEventRepository.EventListCallback
import com.dana.socialevent.beens.RequestPopularEventsBeen
import com.dana.socialevent.beens.ResponseEventAttendingStatus
import com.dana.socialevent.beens.socialEventResponse.RequstBodyAttendingStatus
import com.dana.socialevent.beens.socialEventResponse.SocialEventResponeBeen
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.account.profile.SocialEventAdapter
import com.bravalia.qualetec.socialEvent.eventlisting.SocialEventAdapter as NearbyEventAdapter
import com.bravalia.qualetec.account.rest.user.Location
import com.bravalia.qualetec.account.rest.user.UserBeeen
import com.bravalia.qualetec.cityselection.CitySelectionFragment
import com.bravalia.qualetec.cityselection.SelectionFragment
import com.bravalia.qualetec.cityselection.data.GeoData
import com.bravalia.qualetec.cityselection.location_permission.data.AutoLocationResponse
import com.bravalia.qualetec.questionaire.data.PersonalDataClass
import com.bravalia.qualetec.socialEvent.EventDetailActivity
import com.bravalia.hindicalenders.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

class ExploreSocialEventsFragment : Fragment(),
    NearbyEventAdapter.OnEventClickListener {

    /**
     * Feeds the right-hand popular list; it is created in setupViews and filled by
     * showPopularEvents.
     */
    private lateinit var popular_event_listing_adapter: SocialEventAdapter
    lateinit var viewModel: SocialEventViewModel
    /**
     * Feeds the left-hand nearby list. Like the other lateinit adapters, it must be set by
     * setupViews before any show* method runs.
     */
    lateinit var event_listing_adapter: SocialEventAdapter
    lateinit var featured_event_listing_adapter: FeaturedEventListingAdapter
    lateinit var featured_event_list_call_back: FeaturedEventListingAdapter.OnEventClickListener
    lateinit var binding: ContentPanelBinding
    private lateinit var placesViewModel: NumerologyViewModel
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * Feeds the upcoming row in binding.list. It is created only when the user has an id, so
     * showUpcomingEvents uses a safe call and does nothing when it is null.
     */
    private var nearbyEventsAdapter: NearbyEventAdapter? = null;

    private var pendingItems : ArrayList<String> = ArrayList()

    /**
     * Filled from the india_top_places string array in setupViews.
     */
    private val topPlaces= ArrayList<String>();

    /**
     * Starts as an empty object. setupViews replaces it with Utils.getUserBeen() only when that
     * object has a userId. Its userId is sent with the nearby, popular and featured requests.
     */
    private var userBeen = UserBeeen();


    private val gson = Gson()

    /**
     * Stays 0.0 until the profile, the saved preferences, the city dialog or the device location
     * supplies a value. Every event request reads these two fields when it is built.
     */
    var latitude:
            Double = 0.0
    var longitude: Double = 0.0

    /**
     * These three fields are sent only with the featured request. They are set by region selection
     * or reverse geocoding, and an empty value never overwrites an earlier one.
     */
    var city:String?=null
    var taluka:String?=null
    var district:String?=null

    /**
     * Used to recognise this fragment's permission request when the result arrives in
     * onRequestPermissionsResult.
     */
    private val locationRequestCode = 1208
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Any failure is passed on as null, so showUpcomingEvents hides the upcoming panel instead of
     * showing an error.
     */
    private fun loadUpcomingEvents(date: String) {
        viewModel.loadEventsForUser(date, object : EventListCallback {
            override fun onFailure() {
                showUpcomingEvents(null);
            }
            override fun onSuccess(responeBeenList: List<SocialEventResponeBeen>) {
                showUpcomingEvents(responeBeenList)
            }
        })


    }
    /**
     * Opens the manual city picker. A picked city with coordinates becomes the new location: the
     * fields are updated, all lists are reloaded and the location is saved.
     */
    private fun showCitySelection() {
        val dialog = CitySelectionFragment.newInstance(object : CitySelectionFragment.SelectionCallback {
            override fun onLocationSelected(geoData: GeoData) {
                if (geoData.latitude!=null) {
                    binding.info.title.text = geoData.city;
                    latitude = geoData.latitude!!.toDoubleOrNull()!!
                    longitude = geoData.longitude!!.toDoubleOrNull()!!
                    selectedDate = "today"

                    loadAllEvents()
                    val location= Location()
                    // Coordinates are stored longitude first, which matches the order that
                    // loadSavedLocation and setupViews read them in.
                    location.coordinates = listOf(geoData.longitude!!.toDouble(),geoData.latitude!!.toDouble())

                    savePersonalLocation(geoData.city, location)

                }

            }

            // Only non-empty parts overwrite the fields, so choosing a district alone keeps the
            // earlier taluka and city.
            override fun onRegionSelected(district:String,taluk:String,city:String) {
                if (district.isNotEmpty()) {
                    this@ExploreSocialEventsFragment.district = district;
                }
                if (taluk.isNotEmpty()) {
                    this@ExploreSocialEventsFragment.taluka = taluk;
                }
                if (city.isNotEmpty()) {
                    this@ExploreSocialEventsFragment.city = city;
                }

            }
        })

        // The dialog is shown only when it is not already visible, to avoid stacking two copies
        // under the same tag.
        if (dialog != null && !dialog.isVisible) {
            dialog.show(requireActivity().supportFragmentManager, "citySelectionFragment")
        }
        val inflater = layoutInflater
        val dialogView = CityDialogBinding.inflate(inflater)

    }
     /**
      * First step of changing the location. "Use current location" goes through the permission
      * check to the device position; cancelling falls back to the manual city picker.
      */
     private fun showSelectionDialog() {
        val dialog = SelectionFragment.newInstance(object : SelectionFragment.SelectionCallback {
            override fun onUseCurrentLocation() {
                requestLocationPermission()
            }

            override fun onCancel() {
                showCitySelection()
            }
        })

        if (dialog != null && !dialog.isVisible) {
            dialog.show(requireActivity().supportFragmentManager, "citySelectionFragment")
        }
    }

    /**
     * Horizontal list that shows the signed-in user's upcoming events; showUpcomingEvents fills
     * it.
     */
    private fun setupNearbyRecycler() {
        val layoutManager = LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.HORIZONTAL,
            false
        )


        nearbyEventsAdapter = NearbyEventAdapter(null, this)
        binding.list.rvContent.layoutManager = layoutManager
        binding.list.rvContent.adapter = nearbyEventsAdapter

    }


    /**
     * If the permission is already granted, the location is fetched at once. Otherwise the system
     * prompt opens and onRequestPermissionsResult continues the flow.
     */
    private fun requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                locationRequestCode
            )
        } else {
            fetchCurrentLocation()
        }
    }


    /**
     * Updates the stored personal-data JSON. When an object already exists, only city and location
     * are replaced, so its other fields are kept. When nothing is stored yet, a new object is
     * created.
     */
    private fun savePersonalLocation(city: String?,location : Location) {
        val personalDataString = PreferenceUtills.getInstance(requireContext()).personalData
        var personalData: PersonalDataClass

        if (personalDataString != null) {

            personalData = gson.fromJson(personalDataString, PersonalDataClass::class.java)
            personalData.city = city
            personalData.location = location
        } else {
            personalData = PersonalDataClass()
            personalData.city = city
            personalData.location = location

        }

        val updatedPersonalData = gson.toJson(personalData)
        PreferenceUtills.getInstance(requireContext()).setPersonalData(updatedPersonalData)
    }

    /**
     * Applies the saved location only when the city is non-empty and a location object exists. It
     * sets the title and the coordinates but does not load events itself.
     */
    private fun loadSavedLocation() {
        val personalDataString = PreferenceUtills.getInstance(requireContext()).personalData

        if (personalDataString != null) {
            val personalData = gson.fromJson(personalDataString, PersonalDataClass::class.java)
            val savedCity = personalData.city

            if (savedCity != null && !savedCity.equals("") && personalData.location != null) {
                binding.info.title.text = personalData.city;
                city = personalData.city;
                // Coordinates are stored as [longitude, latitude]
                longitude = personalData.location!!.coordinates!![0]
                latitude = personalData.location!!.coordinates!![1]
                selectedDate = "today";


            }
        }
    }

    /**
     * Checks the permission again because the companion helper can call this method directly.
     * lastLocation returns a cached fix, which can be null when the device has none; that case
     * shows a toast instead of looking up a city.
     */
    private fun fetchCurrentLocation() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestLocationPermission()
            return
        }



        val locationTask = fusedLocationClient.lastLocation
        locationTask.addOnSuccessListener { location ->
                if (location != null) {

                    fetchCityFromCoordinates(
                        location.latitude.toString(),
                        location.longitude.toString()
                    )
                } else {
                    Toast.makeText(activity, "Unable to fetch location", Toast.LENGTH_SHORT).show()
                }
            }
            .addOnFailureListener { e ->
                    Toast.makeText(
                        activity,
                        "Failed to fetch location: ${e.message}",
                        Toast.LENGTH_SHORT
                    ).show()

            }


    }
    /**
     * The status strings "attending" and "may be attending" send an attendance update, and only
     * when the user has an id; any other value opens the detail screen. On the attendance path,
     * been must be non-null because of the !!.
     */
    override fun onEventClick(
        been: SocialEventResponeBeen?, s: String?
    ) {
        if (s == "attending" || s == "may be attending") {

            if (Utils.getUserBeen().userId != null) {
                val requiredBody = RequstBodyAttendingStatus()
                requiredBody.status = s
                requiredBody.usersId = Utils.getUserBeen().userId
                requiredBody.eventId = been!!._id
                viewModel.updateAttendingStatus(requiredBody, AttendingStatusCallback())
            }
        } else {

            // EventDetailActivity receives the event through the EmojiRepository singleton, not
            // through intent extras.
            EmojiRepository.getInstance().socialEventResponse = been
            startActivity(Intent(requireContext(), EventDetailActivity::class.java))
        }
    }
    /**
     * Only logs the outcome; no list is refreshed after the attendance status changes.
     */
    class AttendingStatusCallback() :
        SocialEventRepository.AttendingStatusCallback {
        override fun onFailure() {
            Log.d("Attending_status", "failure")
        }

        override fun onSuccess(response: ResponseEventAttendingStatus) {
            Log.d("Attending_status", "sucess")

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated as ContentPanelBinding. The whole fragment reads its views
        // through the binding field set from it.
        val root_view: ContentPanelBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_explore_social_events, container, false
        )
        binding = root_view

        return binding.getRoot()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the Main-dispatcher scope when the fragment is destroyed.
        coroutineScope.cancel()

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == locationRequestCode) {
            // An empty grantResults array, as when the request is interrupted, is treated the same
            // as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                fetchCurrentLocation()
            } else {
                Toast.makeText(activity, "Location permission denied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, for example when returning from the detail screen. The saved
        // location is applied again, overriding the profile coordinates that setupViews set, and
        // then every list reloads.
        loadSavedLocation()
        loadAllEvents()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // loadSavedLocation runs before setupViews, so a signed-in user's profile coordinates
        // replace the saved ones for now; onResume then puts the saved ones back.
        loadSavedLocation()
        setupViews()
    }
    /**
     * Needs viewModel and the adapters from setupViews. The three requests run in parallel, and
     * the featured request waits for the nearby callback. Without a user id, the upcoming panel is
     * hidden instead.
     */
    private fun loadAllEvents() {
        loadNearbyEvents(selectedDate)
        loadPopularEvents(selectedDate)

        if (Utils.getUserBeen().getUserId() != null) {
            loadUpcomingEvents("upcoming")
        }else{
            showUpcomingEvents(null)
        }

    }
    /**
     * Reset to "today" whenever the location changes.
     */
    var selectedDate:String ="today";
    /**
     * Uses a radius of 300000.0 and also sends city, taluka and district. The activity checks skip
     * the UI update when the callback arrives after the fragment has been detached.
     */
    private fun loadFeaturedEvents(){
        viewModel.updateSocialEvent(object : EventListCallback {
            override fun onFailure() {
                if(activity!=null)
                showFeaturedEvents(null);
            }
            override fun onSuccess(list: MutableList<SocialEventResponeBeen>?) {
                if(activity!=null)
                showFeaturedEvents(list);
            }
        }, true, latitude, longitude, 300000.0,null,"",userBeen.userId,city,taluka,district)

    }

    /**
     * Shows the spinner and hides the list and the empty text until the callback arrives. Both
     * outcomes post to the UI thread and then start the featured load. If activity is null by
     * then, neither the list nor the featured section is updated.
     */
    private fun loadNearbyEvents(date: String) {
        binding.leftProgress.rvList.setVisibility(View.GONE);
        binding.leftProgress.tvEmpty.setVisibility(View.GONE);
        binding.leftProgress.progress.setVisibility(View.VISIBLE);

        viewModel.createSocialEvent(object : EventListCallback {
            override fun onFailure() {
                activity?.runOnUiThread {
                    showNearbyEvents(null)
                    loadFeaturedEvents()
                }
               }

            override fun onSuccess(list: MutableList<SocialEventResponeBeen>?) {

                activity?.runOnUiThread {
                    showNearbyEvents(list)
                    loadFeaturedEvents()
                }
            }

        }, true, latitude, longitude, 300000.0, null, "",userBeen.userId)

    }

    /**
     * Uses distance 30000.0, the current coordinates, nearBy = true and the server language from
     * Utils.getLanguageForServer(0). The spinner shows until the callback swaps it for the list or
     * the empty text.
     */
    private fun loadPopularEvents(date: String) {
        binding.rightProgress.rvList.setVisibility(View.GONE);
        binding.rightProgress.tvEmpty.setVisibility(View.GONE);
        binding.rightProgress.progress.setVisibility(View.VISIBLE);
        val requestPopularEventsBeen = RequestPopularEventsBeen()

        requestPopularEventsBeen.distance =30000.0
        requestPopularEventsBeen.lat = latitude
        requestPopularEventsBeen.long = longitude
        requestPopularEventsBeen.nearBy = true
        requestPopularEventsBeen.language = Utils.getLanguageForServer(0)
        requestPopularEventsBeen.userId = userBeen.userId

        viewModel.fetchPopularEvents(
            object : EventListCallback {
                override fun onFailure() {
                    activity?.runOnUiThread {
                        showPopularEvents(null)}
                }

                override fun onSuccess(list: MutableList<SocialEventResponeBeen>?) {
                    Log.e("popularevents",list?.firstOrNull().toString());
                    // Switch back to the main thread
                    activity?.runOnUiThread {
                        showPopularEvents(list)
                    }
                }

            },
            true, requestPopularEventsBeen
        )
    }


    private fun setupViews() {
        // NumerologyViewModel is scoped to this fragment and used only to turn coordinates into a
        // city.
        placesViewModel = ViewModelProvider(this).get(NumerologyViewModel::class.java)
        binding.leftProgress.tvTitle.text = getString(R.string.nearbyevents)
        binding.rightProgress.tvTitle.text = getString(R.string.popular_events)
        
        // SocialEventViewModel is scoped to the activity, so other fragments of the same activity
        // get the same instance.
        viewModel = ViewModelProvider(requireActivity()).get(
            SocialEventViewModel::class.java
        )
        val userBeen = Utils.getUserBeen()
        if (userBeen.userId != null) {
            this.userBeen = Utils.getUserBeen()
            binding.info.title.text = this.userBeen.city;
            // The profile stores coordinates longitude first as well; a missing location leaves
            // both values at 0.0.
            longitude = this.userBeen.location?.coordinates?.get(0) ?: 0.0
            latitude = this.userBeen.location?.coordinates?.get(1) ?: 0.0
            Log.e("userbeenlocation",latitude.toString() + " : "+longitude)


            setupNearbyRecycler()
            loadUpcomingEvents("upcoming")
        }else{
            showUpcomingEvents(null)
        }
        binding.info.container.setOnClickListener(View.OnClickListener {
           showSelectionDialog()
        })



        // The nearby and popular adapters cache the clicked event through viewModel.cacheEvent,
        // while the featured adapter writes it to EmojiRepository. All three then open
        // EventDetailActivity.
        event_listing_adapter = SocialEventAdapter(null, SocialEventAdapter.OnEventClickListener { been ->
            viewModel.cacheEvent(been)
            startActivity(Intent(requireContext(), EventDetailActivity::class.java))
        })
        featured_event_list_call_back = object :
            FeaturedEventListingAdapter.OnEventClickListener {
            override fun onEventClicked(eventsItem: SocialEventResponeBeen, date1: String?) {
                EmojiRepository.getInstance().socialEventResponse = eventsItem
                startActivity(Intent(requireContext(), EventDetailActivity::class.java))

            }
        }

        featured_event_listing_adapter = FeaturedEventListingAdapter(null, featured_event_list_call_back)
        binding.leftProgress.rvList.layoutManager = LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.leftProgress.rvList.adapter = event_listing_adapter
        binding.twoPanel.recyclerView.layoutManager = LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.twoPanel.recyclerView.adapter = featured_event_listing_adapter
        popular_event_listing_adapter = SocialEventAdapter(null, SocialEventAdapter.OnEventClickListener { been ->
        viewModel.cacheEvent(been)
    startActivity(Intent(requireContext(), EventDetailActivity::class.java))
})
        binding.rightProgress.rvList.layoutManager = LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.rightProgress.rvList.adapter = popular_event_listing_adapter
        val topcities = resources.getStringArray(R.array.india_top_places)
        topPlaces.addAll(topcities);
        // The title container and the icon both open the same location dialog.
        binding.info.icon.setOnClickListener {
            showSelectionDialog()

        }
        binding.leftImage.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Logs the click through Analytics before opening the WhatsApp support chat.
        binding.header.container.setOnClickListener{
            Analytics.getInstance().logClick(
              1, "fa_create_s_event_help",
            "explore_socailevent")

            openWhatsAppSupport()


        }

    }
    /**
     * Builds an smsto URI limited to the WhatsApp package. When no app can handle it,
     * startActivity throws ActivityNotFoundException and a toast is shown instead.
     */
    fun openWhatsAppSupport() {

        val smsNumber = "5550100100"
        val uri = Uri.parse("smsto:$smsNumber")
        val intent = Intent(Intent.ACTION_SENDTO, uri)
        intent.setPackage("com.whatsapp") // Set the package to WhatsApp
        try {
            requireActivity().startActivity(Intent.createChooser(intent, ""))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, "Install Whatsapp", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * A null or empty list shows the empty text instead of the list. The text depends on
     * connectivity: no_data when online, no_net_des when offline.
     */
    fun showNearbyEvents(
        list: List<SocialEventResponeBeen>?
    ) {

        if (list != null && list.isNotEmpty()) {
            event_listing_adapter.setEvents(list)
            binding.leftProgress.progress.setVisibility(View.GONE)
            binding.leftProgress.rvList.setVisibility(View.VISIBLE)
            binding.leftProgress.tvEmpty.setVisibility(View.GONE)
        } else {
            binding.leftProgress.progress.setVisibility(View.GONE)
            binding.leftProgress.rvList.setVisibility(View.GONE)
            binding.leftProgress.tvEmpty.setVisibility(View.VISIBLE)
            if (Utils.isOnline(requireActivity()))
                binding.leftProgress.tvEmpty.setText(getString(R.string.no_data))
            else
                binding.leftProgress.tvEmpty.setText(getString(R.string.no_net_des))
        }
    }


    /**
     * The whole featured section is hidden when there is nothing to show; no empty text is used
     * here.
     */
    fun showFeaturedEvents(
        list: List<SocialEventResponeBeen>?
    ) {

        if (list != null && list.size > 0) {
            featured_event_listing_adapter.updateEvents(list)
            binding.twoPanel.leftLayout.setVisibility(View.VISIBLE);

        } else {
            binding.twoPanel.leftLayout.setVisibility(View.GONE);

        }
    }

    /**
     * Same rules as showNearbyEvents, applied to the right-hand popular panel.
     */
    fun showPopularEvents(
        list:List<SocialEventResponeBeen>?
    ) {   Log.e("showPopularEvents","in")
        if (list != null && list.isNotEmpty()) {
            Log.e("showPopularEvents","in2")
            popular_event_listing_adapter.setEvents(list)
            binding.rightProgress.progress.setVisibility(View.GONE)
            binding.rightProgress.rvList.setVisibility(View.VISIBLE)
            binding.rightProgress.tvEmpty.setVisibility(View.GONE)
        } else {
            binding.rightProgress.progress.setVisibility(View.GONE)
            binding.rightProgress.rvList.setVisibility(View.GONE)
            binding.rightProgress.tvEmpty.setVisibility(View.VISIBLE)
            if (Utils.isOnline(requireActivity()))
                binding.rightProgress.tvEmpty.setText(getString(R.string.no_data))
            else
                binding.rightProgress.tvEmpty.setText(getString(R.string.no_net_des))
        }
    }
    /**
     * Hides the upcoming row for a null or empty list. When the adapter was never created, the row
     * can become visible while its list stays unfilled.
     */
    fun showUpcomingEvents(list :List<SocialEventResponeBeen>?){
        if(list!=null && list.size>0){
            binding.list.rootLayout.setVisibility(View.VISIBLE);
            nearbyEventsAdapter?.setEvents(list);
        }else{
            binding.list.rootLayout.setVisibility(View.GONE);
        }
    }



    /**
     * Reverse-geocodes through placesViewModel only when online; otherwise it only shows the
     * no-network toast.
     */
    fun fetchCityFromCoordinates(lati: String, lngi: String) {

        if (Utils.isOnline(requireActivity())) {
            placesViewModel.fetchCityByCoordinates(lati, lngi, object : AutoLocationListener {
                override fun onLocationFailed() {
                    Toast.makeText(
                        activity,
                        getString(R.string.somting_wrong),
                        Toast.LENGTH_SHORT
                    ).show()

                }

                override fun onLocationReceived(coordinate: AutoLocationResponse) {
                    // A new location is applied, reloaded and saved only when both the city and
                    // the coordinates are present. District and taluka are set after loadAllEvents
                    // has already started.
                    if(coordinate.city!=null && coordinate.coordinates!=null){
                        var current_lng = coordinate.coordinates?.lng
                        var current_lat = coordinate.coordinates?.lat
                        binding.info.title.text = coordinate.city
                        latitude = coordinate.coordinates?.lat!!
                        longitude = coordinate.coordinates?.lng!!
                        selectedDate = "today"

                        loadAllEvents()
                        val location= Location()
                        // Longitude first, the same order loadSavedLocation reads.
                        location.coordinates = listOf(coordinate.coordinates.lng,coordinate.coordinates.lat)
                        savePersonalLocation(coordinate.city, location)

                    }
                    if(coordinate.district!=null){
                        district = coordinate.district;

                    }
                    if(coordinate.taluka!=null){
                        taluka = coordinate.taluka;

                    }
                    // The city field is filled from the taluka value, not from coordinate.city.
                    if(coordinate.taluka!=null){
                        city = coordinate.taluka;

                    }

                }

            })
        } else {
            Toast.makeText(
                requireActivity(),
                getString(R.string.no_net_des),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Lets code outside the fragment, such as LocationSettingsCallback, restart
     * fetchCurrentLocation, which is private.
     */
    companion object {
        fun fetchLocationAfterSettings(fragment: ExploreSocialEventsFragment) {
            fragment.fetchCurrentLocation()
        }
    }

}
