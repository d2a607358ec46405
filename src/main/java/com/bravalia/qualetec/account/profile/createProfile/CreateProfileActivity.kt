/*
 * Collects a user's profile (names, contact, birth date, city, categories, rashi, photo) and sends
 * it through CreateProfileViewModel. onCreate binds the layout, setupViews reads intent extras and
 * stored user data and fills the form, and onResume refreshes the labels from stored values. The
 * city comes from a manual picker or from the device location plus a reverse lookup, and both
 * paths update profileUser, currentUser and two stored preferences. Saving validates the form,
 * uploads a picked photo first if there is one, copies the form into currentUser and calls
 * createUser. The userCreated observer then either routes onward by intent extras or reports
 * failure.
 */
package com.bravalia.qualetec.account.profile.createProfile

import android.Manifest
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import android.view.View
import android.widget.DatePicker
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.CalendarApplication
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.Utilis.LogUtil
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.account.profile.ProfileViewActivity
import com.bravalia.qualetec.account.profile.categories.SocialCategoryListActivity
import com.bravalia.qualetec.account.profile.location.CityAdapter
import com.bravalia.qualetec.account.rest.user.Location
import com.bravalia.qualetec.account.rest.user.UserBeeen
import com.bravalia.qualetec.cityselection.CitySelectionFragment
import com.bravalia.qualetec.cityselection.SelectionFragment
import com.bravalia.qualetec.cityselection.data.GeoData
import com.bravalia.qualetec.cityselection.location_permission.data.AutoLocationResponse
import com.bravalia.qualetec.dailyshare.network.NetworkModule
import com.bravalia.qualetec.dailyshare.network.rest.NetworkManager
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner
import com.bravalia.qualetec.horoscope.RashiListActivity
import com.bravalia.qualetec.dorrotec_pdf_download.DorrotecPDFDownloadFragment
import com.bravalia.qualetec.language_selection.LanguageSelectionActivity
import com.bravalia.qualetec.network.response.events.UploadFileResponse
import com.bravalia.qualetec.questionaire.data.PersonalDataClass
import com.bravalia.qualetec.search.SearchActivity
import com.bravalia.qualetec.socialEvent.CreateSocialEventActivity
import com.bravalia.qualetec.socialEvent.EventDetailActivity
import com.bravalia.qualetec.ui.checklist.CreateCheckListActivity
import com.bravalia.qualetec.ui.events.CreateEventActivity
import com.bravalia.qualetec.ui.events.MediaFile
import com.bravalia.qualetec.ui.holiday.CreateHolidayActivity
import com.bravalia.qualetec.ui.notes.CreateNotesActivity
import com.bravalia.hindicalenders.R

import app.account.ServiceHolder
import app.databinding.EditProfileBaseBinding

import com.bravalia.qualetec.numerology.NumerologyViewModel

import listener.AutoLocationListener

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import okhttp3.MultipartBody

/**
 * Acts as the click listener for its form views, as the date picker's callback and as the
 * CityAdapter callback, so all of these arrive on this instance.
 */
class CreateProfileActivity : AppCompatActivity(), View.OnClickListener, DatePickerDialog.OnDateSetListener, CityAdapter.CityClickEvent {

    /**
     * Shared Gson instance used to read and write the "profileobj" JSON preference.
     */
    val gson = Gson()

    /**
     * Built from the JSON stored under "profileobj" in setupViews. City and location picks land
     * here and in currentUser, which the picker and location paths store; saveUserProfile copies
     * them into currentUser, which it sends.
     */
    var profileUser: UserBeeen = UserBeeen()
    /**
     * Created empty in setupViews. Each city path writes coordinates into this object and assigns
     * it to profileUser.location, so the user records point at this instance. Before setupViews it
     * is null, and the ?. writes are skipped.
     */
    var location: Location? = null
    private var cities = ArrayList<String>()
    private var locationDialog: AlertDialog? = null
    private val topPlaces = ArrayList<String>()
    private var eventId: String? = null
    private var userBeenExtra: UserBeeen? = null
    /**
     * Read from the "class" extra, with 20 as the default. finishWithResult picks the next screen
     * from it: for example, 6 opens ProfileViewActivity, 7 opens EventDetailActivity and 20 opens
     * LanguageSelectionActivity.
     */
    private var classType: Int? = null
    var binding: EditProfileBaseBinding? = null
    /**
     * Request code for the gallery pick. onActivityResult reads a picked image only when the
     * result carries this code.
     */
    private val pickImageRequest = 1223
    /**
     * Uri of the latest pick. While selectedFiles is non-empty, populateViews shows this Uri
     * instead of currentUser.imageURL.
     */
    private var imageUri: Uri? = null
    private var rashiList: Array<String>? = null
    /**
     * Holds at most one MediaFile, because onActivityResult clears it before adding. A non-empty
     * list makes Save upload the photo before saving.
     */
    private val selectedFiles = ArrayList<MediaFile>()
    /**
     * Reloaded from Utils.getUserBeen in setupViews, in applyCity and on every resume. A change
     * must go through Utils.setUserBeen, as onDateSet and saveUserProfile do, to survive a resume.
     * City and location are kept in profileUser and copied back on save.
     */
    var currentUser: UserBeeen = UserBeeen()
    var progressDialog: ProgressDialog? = null
    private var viewModel: CreateProfileViewModel? = null
    /**
     * Set from the "isEdit" extra. When true, back and Cancel work, and finishWithResult only
     * closes the screen.
     */
    private var isEdit = false
    /**
     * When set on a new profile, finishWithResult opens EventDetailActivity with eventIdValue. A
     * missing "eventID" extra becomes the text "null" through toString.
     */
    private var isFromEvent: Boolean = false
    private var eventIdValue: String = ""
    /**
     * checkImagePermissionAndPick reads these by index: 0 is the read permission and 1 is the
     * write permission.
     */
    private var permissions = arrayOf(
        READ_EXTERNAL_STORAGE,
        WRITE_EXTERNAL_STORAGE
    )
    /**
     * Starts at the current date. The date picker opens on it, and onDateSet overwrites it, so the
     * dialog reopens on the last picked date.
     */
    private var calendar = Calendar.getInstance()
    /**
     * Matched in onRequestPermissionsResult to resume the location fetch after a grant.
     */
    private val LOCATION_PERMISSION_REQUEST_CODE = 1208
    /**
     * Assigned at the start of every getCurrentLocation call, before it is used.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Used only for the coordinates-to-city lookup in fetchCityFromCoordinates.
     */
    private lateinit var placesViewModel: NumerologyViewModel

    /**
     * Handles a city name tapped in the CityAdapter list. It geocodes the name, stores the
     * coordinates on the shared location, saves profileUser as the stored user and reloads
     * currentUser from it. It then dismisses the city dialog and updates the label.
     */
    private fun applyCity(s: String) {
        val locationPoint = Utils.getLocationFromAddress(s)
        // Longitude comes first: a point at latitude 28.6 and longitude 77.2 is stored as [77.2,
        // 28.6], the same order the picker and location paths use. The log line below therefore
        // prints the longitude.
        location?.coordinates = listOf(locationPoint.getLongitude(), locationPoint.getLatitude())
        Log.e("geopositios", "in : " + location?.coordinates!![0])
        profileUser.setCity(s)
        profileUser.location = location
        // Storing profileUser and reading it back means currentUser carries the new city and
        // location before the label changes.
        Utils.setUserBeen(profileUser)
        currentUser = Utils.getUserBeen()
        locationDialog!!.dismiss()
        binding!!.tvCity.setText(s)
    }

    /**
     * Copies city and location from profileUser, plus the trimmed text fields, into currentUser
     * and stores the result. It submits only when online. This is the single end point for both
     * the direct save and every upload outcome.
     */
    private fun saveUserProfile() {
        currentUser.setCity(profileUser.city)
        currentUser.location = profileUser.location
        currentUser.userName = binding!!.etUserName.getText().toString().trim()
        currentUser.firstName = binding!! .etFirstName.getText().toString().trim()
        currentUser.lastName = binding!!.etLastName.getText().toString().trim()
        currentUser.userMob = binding!!.etMobile.getText().toString().trim()
        currentUser.userEmail = binding!!.etEmail.getText().toString().trim()
        Utils.setUserBeen(currentUser)
        Log.e("dobbeen", currentUser.toString())
        if (Utils.isOnline(this)) {
            // Analytics properties are set only for a non-empty email or mobile, so blank values
            // are not sent.
            if (!currentUser?.userEmail.isNullOrEmpty()) {
                Analytics.getInstance().setUserProperty("email", currentUser.userEmail)
            }
            if (!currentUser?.userMob.isNullOrEmpty()) {
                Analytics.getInstance().setUserProperty("mobile", currentUser.userMob)
            }
            submitProfile()
        } else {
            progressDialog?.dismiss()
            Toast.makeText(this, getString(R.string.no_net_des), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Merges city and location into the stored PersonalDataClass JSON, keeping any other saved
     * personal fields. fetchCityFromCoordinates and the city picker call it after a location is
     * chosen.
     */
    private fun savePersonalData(city:String, location: Location) {
        val gson = Gson()
        val json = PreferenceUtills.getInstance(this@CreateProfileActivity).personalData
        val personalData: String
        // A null preference means nothing is saved yet, so that branch starts from a new
        // PersonalDataClass.
        if (json != null) {
            val savedPersonalData = gson.fromJson<PersonalDataClass>(json, PersonalDataClass::class.java)
            savedPersonalData!!.city = city
            savedPersonalData.location = location
            personalData = Gson().toJson(savedPersonalData)

        } else {
            val it = PersonalDataClass()
            it.city = city
            it.location = location
            personalData = gson.toJson(it)
        }
        PreferenceUtills.getInstance(this@CreateProfileActivity).setPersonalData(personalData)
    }


    /**
     * Handles the gallery result by keeping one MediaFile for the pick. A new pick replaces the
     * previous one in selectedFiles, so only the latest is uploaded on save.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("createprofile", "onActivityResult")
        // Both checks are needed. A cancelled pick, or a result for another request, leaves the
        // current photo and selectedFiles as they are.
        if (resultCode == RESULT_OK && requestCode == pickImageRequest) {
            Log.e("createprofile", "in")
            imageUri = data!!.data
            val contentResolver = contentResolver
            // Reads the display name and MIME type of the picked content Uri from the first row.
            // Both are stored on the MediaFile that uploadFiles later turns into a multipart part.
            val cursor = contentResolver.query(data.data!!, null, null, null, null)
            if (cursor != null) {
                cursor.moveToFirst()
                val mediaFile = MediaFile()
                val displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                mediaFile.setName(displayName)
                LogUtil.debug("filePickGallery", displayName)
                val type = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE))
                mediaFile.setMimeType(type)
                LogUtil.debug("filePickGallery", type)
                cursor.close()
                mediaFile.setUri(data.data)
                mediaFile.setType(1)
                selectedFiles.clear()
                selectedFiles.add(mediaFile)
            }

            Log.e("createprofile", "" + imageUri)
            Glide.with(this@CreateProfileActivity).load(imageUri).circleCrop()
                .into(binding!!.imgProfile)
        }
        // 1012 is also the storage permission request code. Here it is checked as an activity
        // result on Android 11 and above: all-files access is read, and the method either opens
        // the picker or shows a denial toast.
        if (requestCode == 1012 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                openImagePicker()
            } else {
                Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Wraps the base context through LocaleHelper, so this screen's resources come from the
     * context it returns.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }



    /**
     * Back works only in edit mode. A new profile must be saved first, and the Cancel button
     * passes through here as well.
     */
    override fun onBackPressed() {
        if (isEdit) {
            super.onBackPressed()
        }else{
            Toast.makeText(this@CreateProfileActivity, "please complete Profile creation first!", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Fills the form from currentUser. The photo is the pending pick when there is one; otherwise
     * it is the stored imageURL, with a person placeholder shown until it loads.
     */
    private fun populateViews() {
        val glide: RequestBuilder<*> =
            if (selectedFiles.size > 0) {
                Glide.with(this@CreateProfileActivity).load(imageUri).circleCrop()
            } else {
               Glide.with(this@CreateProfileActivity).load(currentUser.imageURL).circleCrop().placeholder(getDrawable(R.drawable.ic_baseline_person_pin_24))
            }
        glide.into( binding!!.imgProfile)
        if (currentUser.firstName != null) {
            binding!!.etFirstName.setText(currentUser.firstName)
        }
        // Exactly one contact field is disabled: email when loginType is 1, and mobile for every
        // other value.
        if(currentUser.loginType==1){
            binding!!.etEmail.setEnabled(false)
        } else {
            binding!!.etMobile.setEnabled(false)
        }
        binding!!.etLastName.setText(currentUser.lastName)
        // A null or empty userName puts the username string resource in as real text, not as a
        // hint. validateForm therefore sees the field as filled.
        binding!!.etUserName.setText(
            if (currentUser.userName.isNullOrEmpty()) getString(R.string.username)
            else currentUser.userName
        )
        binding!!.etEmail.setText(currentUser.userEmail)
        binding!!.etMobile.setText(currentUser.userMob)
        if (currentUser.city == null && currentUser.city.equals("")) {
            binding!!.tvCity.setText(getString(R.string.select_city))
        } else {
            binding!!.tvCity.setText(currentUser.city)
        }


        // dob is stored in the pattern yyyy-MM-dd'T'HH:mm:ss.SSS'Z' that onDateSet writes. For
        // example, "1990-05-14T00:00:00.000Z" is shown as 14/05/1990. A value that cannot be
        // parsed is logged, and the label keeps its layout text.
        val date = currentUser.dob
        if (date != null) {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss.SSS\'Z\'", Locale.ENGLISH)
            var dateModified: java.util.Date? = null
            try {
                dateModified = simpleDateFormat.parse(date)
                binding!!.tvBirthDay .setText(Utils.getStringeByDate(dateModified, "dd/MM/yyyy"))
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        if (isEdit) {
           binding!!.tvProfile .setText(getString(R.string.edit_profile))
        }
    }

    /**
     * Runs on every resume, including the return from the rashi and category screens this activity
     * starts. It reloads currentUser and redraws the rashi, city and category labels from stored
     * values.
     */
    private fun refreshFields() {
        currentUser = Utils.getUserBeen()

        rashiList = resources.getStringArray(R.array.rashi)
        val whichRashi = PreferenceUtills.getInstance(this).userZodaicSign
        if (rashiList != null) {
            // The stored index picks the rashi name, and values of 12 or above fall back to the
            // first entry. For example, 3 shows rashiList[3], and 15 shows rashiList[0].
            val rashi: String = if (whichRashi < 12) rashiList!!.get(whichRashi) else rashiList!!.get(0)
            binding!!.tvRashi .setText(rashi)
        }

        if(currentUser.city!=null&& currentUser.city!!.length>0){
            binding!!.tvCity .setText(currentUser.city)
        }else{
            binding!!.tvCity .setText(getString(R.string.select_city))
        }
        if (!(currentUser.interestedCategory == null || currentUser.interestedCategory!!.isEmpty())) {
            Log.e("listforeach", "wel")
            Log.e("listforeach", "in " + currentUser.interestedCategory!!.size)
            // A ", " is appended after every name, so categories A and B read "A, B, ".
            // validateForm only checks this label for empty text or the placeholder.
            binding!! .tvCategory .setText("")
            for (key in currentUser.interestedCategory!!) {
                binding!!.tvCategory .append(key.categoryName)
                binding!!.tvCategory .append(", ")
            }
        }else{
            binding!!.tvCategory .setText(getString(R.string.select_categories))
        }
    }

    /**
     * Dispatches by view id. tv_selectCity opens the SelectionFragment sheet, which leads either
     * to the device location or to the manual city picker.
     */
    override fun onClick(view: View?) {
        val intent: Intent
        when (view!!.id) {
            R.id.picture -> {
                checkImagePermissionAndPick()
            }
            // The progress dialog is not cancelable. It is dismissed in finishWithResult, in the
            // failure branch of the userCreated observer, or when saveUserProfile finds no network.
            R.id.save -> {
                // The dialog is shown before either path starts. A pending photo is uploaded first
                // so that its URL can be put into imageURL before submission.
                if (validateForm()) {
                    progressDialog!!.show()
                    if (selectedFiles.size > 0) {
                        uploadImagesThenSave()
                    } else {
                        Log.e("urlll", "3")
                        saveUserProfile()
                    }
                }

            }
            R.id.tvBirthDay -> {
                // Opens on the calendar's date, which is today at first and the last picked date
                // after that.
                DatePickerDialog(
                    this, this, calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]
                ).show()
            }

            R.id.tv_selectCategory -> {
                intent = Intent(this@CreateProfileActivity, SocialCategoryListActivity::class.java)
                startActivity(intent)
            }
            R.id.cancel -> {
                onBackPressed()
            }
            R.id.tv_selectRashi -> {
                intent = Intent(this@CreateProfileActivity, RashiListActivity::class.java)
                startActivity(intent)
            }
            R.id.tv_selectCity -> showImageSourceDialog()
        }
    }

    fun showMessage(message: String){
        Toast.makeText(applicationContext,message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Creates the shared NetworkManager in ServiceHolder if there is none yet. It turns each
     * MediaFile into a multipart part and sends all parts in one upload call. Files with no part
     * are skipped, and the upload is still sent even if the list ends up empty.
     */
    fun uploadFiles(filesSelected: ArrayList<MediaFile>, responseListener: ResponseListner<UploadFileResponse>) {
        if (ServiceHolder.getNetworkManager() == null)
            ServiceHolder.setNetworkManager(NetworkManager(NetworkModule.providesNetworkService()))
        val fileParts = ArrayList<MultipartBody.Part>()
        for (media in filesSelected) {
            Log.e("urlll", media.getUri().toString())
            val filePart: MultipartBody.Part? =
                ServiceHolder.getNetworkManager()?.prepareFileMultiPartBody(this@CreateProfileActivity, media)
            if (filePart != null) fileParts.add(filePart)
        }
        ServiceHolder.getNetworkManager()?.uploadFile(responseListener, fileParts)
    }

    /**
     * Every outcome (success with files, a null response or a failure) ends in saveUserProfile. A
     * failed upload therefore still saves the profile, keeping the previous imageURL.
     */
    private fun uploadImagesThenSave (){
        uploadFiles(selectedFiles, object : ResponseListner<UploadFileResponse>() {
            override fun onSuccess(response: UploadFileResponse?) {
                if(response!=null){
                    Log.e("urlll", "0")
                    val urls: ArrayList<String> = ArrayList()
                    // saveUserProfile runs once per returned file, each time with that file's URL.
                    // selectedFiles holds only the latest pick, so one file comes back and the
                    // profile is submitted once.
                    for (file in response.files!!) {
                        urls.add(file?.url.toString())
                        currentUser.imageURL = file!!.url.toString()
                        saveUserProfile()
                    }
                }else{
                    Log.e("urlll", "1")
                    saveUserProfile()
                }
            }
            override fun onFailure(e: Throwable?) {
                Log.e("urlll", "2 : ${e!!.message}")
                saveUserProfile()
            }
        })
    }

    /**
     * Checks fields in order and stops at the first problem: first name, username, at least one of
     * email or mobile, category, then city. Each failure shows one toast and returns false. For
     * example, an empty email with a filled mobile passes the contact check, but a category label
     * still showing the select_categories text fails.
     */
    private  fun validateForm(): Boolean {
        var message: String = "";
        if (binding!!.etFirstName.getText().length == 0) {
            message = "Please fill your First Name"

        }  else if (binding!! .etUserName.getText().length == 0) {
            message = "Please fill your UserName"
        } else {
            if (binding!! .etEmail.getText().length == 0 ) {
                if(binding!! .etMobile.getText().length == 0 ) {
                    message = "Please, Mobile number or email any one required"
                    showMessage(message)
                    return false
                }
            }
            if (binding!! .tvCategory.getText()==getString(R.string.select_categories)) {
                message = "Please Select Category"
                showMessage(message)
                return false
            }else if ( binding!! .tvCategory.getText().length == 0) {
                message = "Please Select Category"
                showMessage(message)
                return false
            } else if ( binding!! .tvCity.getText().length == 0 || binding!! .tvCity.getText() == getString(R.string.select_city)) {
                message = "Please Select City"

            } else {
                return true

            }
        }
        showMessage(message)
        return false
    }

    /**
     * Called from setupViews only for a new profile. It puts the city saved by savePersonalData
     * back into the label and into profileUser, so a city picked earlier is used on save without
     * picking again.
     */
    private fun restoreSavedLocation() {
        val gson = Gson()
        val json = PreferenceUtills.getInstance(this).getPersonalData()
        if (json != null ) {
            val savedData = gson.fromJson<PersonalDataClass>(json, PersonalDataClass::class.java)
            if (savedData.location != null) {
                if (savedData.city != null && !savedData.city.equals("")) {
                    binding!!.tvCity.setText(savedData.city)
                }
                if (savedData.location?.coordinates != null) {
                    // Copies into the Location created by setupViews just before this call.
                    // profileUser then references that same object.
                    location?.coordinates = savedData.location?.coordinates
                    Log.e("geopositios", "in : " + location?.coordinates!![0])
                    profileUser.setCity(savedData.city)
                    profileUser.location = location
                }
            }
        }
    }

    /**
     * Opens the gallery directly on versions that ask for no runtime storage permission. On the
     * others it asks for both storage permissions under request code 1012.
     */
    private fun checkImagePermissionAndPick() {
        // Android 13 or above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // No runtime permission needed for gallery
            openImagePicker()
            return
        }

        // Android 6 to 12
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val hasRead = ContextCompat.checkSelfPermission(
                this, permissions[0]
            ) == PackageManager.PERMISSION_GRANTED

            val hasWrite = ContextCompat.checkSelfPermission(
                this, permissions[1]
            ) == PackageManager.PERMISSION_GRANTED

            if (hasRead && hasWrite) {
                openImagePicker()
            } else {
                ActivityCompat.requestPermissions(this, permissions, 1012)
            }
            return
        }

        // Android older than 6.0 -> no runtime permission needed
        openImagePicker()
    }

    /**
     * Sets the device fields just before sending: androidVersion is blanked, and
     * pushNotificationId is read from the "firebase token" preference. The outcome arrives through
     * userCreated, which initListner observes.
     */
    private fun submitProfile() {
        currentUser.androidVersion = ""
        currentUser.pushNotificationId =
            PreferenceUtills.getInstance(this).getStringPreference("firebase token")
        viewModel!!.createUser(currentUser)
    }

    /**
     * Looks up a city for the given latitude and longitude strings, but only when online. A result
     * with both a city and coordinates updates the shared location, both user records, the
     * "profileobj" preference, the label and the personal data. A result missing either one is
     * dropped without a message.
     */
    fun fetchCityFromCoordinates(lat: String, lng: String) {
        if (Utils.isOnline(this@CreateProfileActivity)) {
            placesViewModel.fetchCityByCoordinates(
                lat,
                lng,
                object : AutoLocationListener {
                    override fun onLocationFailed() {
                        Toast.makeText(
                            this@CreateProfileActivity,
                            getString(R.string.somting_wrong),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    override fun onLocationReceived(coordinate: AutoLocationResponse) {
                        if (coordinate.city != null && coordinate.coordinates != null) {
                            val latitude = coordinate.coordinates?.lat
                            val longitude = coordinate.coordinates?.lng
                            // Stored as [lng, lat], the same order applyCity and the manual picker
                            // use.
                            location?.coordinates = listOf(coordinate.coordinates!!.lng, coordinate.coordinates!!.lat)

                            profileUser.setCity(coordinate.city)
                            profileUser.location = location
                            currentUser.setCity(coordinate.city)
                            currentUser.location = location
                            PreferenceUtills.getInstance(this@CreateProfileActivity)
                                .setStringPreference("profileobj", gson.toJson(currentUser).toString())
                            binding!!.tvCity.setText(coordinate.city)
                            savePersonalData(coordinate.city!!, location!!)
                        }
                    }
                })
        } else {
            Toast.makeText(this, getString(R.string.no_net_des), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Without fine-location permission it hands off to requestLocationPermission and returns, and
     * a grant later calls back here. With permission it reads the last known location, which can
     * be null when none is available, and passes the coordinates on as strings.
     */
    private fun getCurrentLocation() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestLocationPermission()
            return
        }

        fusedLocationClient.lastLocation
            .addOnSuccessListener { location ->

                if (location != null) {
                    val latitude = location.latitude
                    val longitude = location.longitude

                    fetchCityFromCoordinates(latitude.toString(),longitude.toString())
                } else {
                    Toast.makeText(this, "Unable to fetch location", Toast.LENGTH_SHORT).show()
                }
            }
            .addOnFailureListener { e ->
                Toast.makeText(this, "Failed to fetch location: ${e.message}", Toast.LENGTH_SHORT)
                    .show()
            }
    }

    /**
     * Observes the createUser outcome. True runs finishWithResult; false dismisses the progress
     * dialog if it is showing and shows a toast, so the form stays open for another try.
     */
    private fun initListner() {
        viewModel!!.userCreated.observe(this) { t -> if (t) launchFinish(this) else {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
            Toast.makeText(applicationContext, "Something Wrong", Toast.LENGTH_SHORT).show()
        } }
    }

    /**
     * Reads "profileobj" into profileUser and the routing extras into fields. For a new profile it
     * also restores the saved city and stores an empty token. It creates viewModel and
     * progressDialog, which initListner and the Save click dereference with !!.
     */
    private fun setupViews() {
        placesViewModel = ViewModelProvider(this).get(NumerologyViewModel::class.java)
        location = Location()
        val json = PreferenceUtills.getInstance(this).getStringPreference("profileobj")
        profileUser = gson.fromJson(json, UserBeeen::class.java)
        topPlaces.addAll(resources.getStringArray(R.array.india_top_places))
        eventId = intent.getStringExtra("eventId")
        userBeenExtra = intent.getSerializableExtra("userBeen") as UserBeeen?
        classType = intent.getIntExtra("class", 20)
        isEdit = intent.getBooleanExtra("isEdit", false)
        isFromEvent = intent.getBooleanExtra("isFromEvent", false)
        eventIdValue = intent.extras?.getString("eventID").toString()
        if (isEdit) {
            binding!!.btnCancel .setVisibility(View.VISIBLE)
        } else {
            restoreSavedLocation()
            PreferenceUtills.getInstance(CalendarApplication.getAppContext()).setToken("")
        }
        viewModel = ViewModelProvider(this).get(CreateProfileViewModel::class.java)
        binding!!.btnCancel .setOnClickListener(this)
        binding!!.tvBirthDay .setOnClickListener(this)
        binding!!.tvCategory .setOnClickListener(this)
        binding!! .tvCity.setOnClickListener(this)
        binding!! .tvRashi.setOnClickListener(this)
        binding!!. imgPicture.setOnClickListener(this)
        binding!!.btnSave .setOnClickListener(this)
        progressDialog = ProgressDialog(this)
        progressDialog!!.setCancelable(false)
        // currentUser comes from the stored user, not from profileUser. The two are merged only
        // for city and location, in saveUserProfile.
        currentUser = Utils.getUserBeen()
        populateViews()

    }

    /**
     * Shows CitySelectionFragment. Only onLocationSelected acts, and only when a latitude is
     * present. Latitude "18.52" and longitude "73.85" are stored as [73.85, 18.52]. It then
     * updates both user records, "profileobj", the label and the personal data, as
     * fetchCityFromCoordinates does.
     */
    private fun showCityPicker() {
        val fragment = CitySelectionFragment.newInstance(object : CitySelectionFragment.SelectionCallback {
            override fun onRegionSelected(district: String, taluk: String, city: String) {

            }

            override fun onLocationSelected(geoData: GeoData) {
                if (geoData.latitude != null) {
                    location?.coordinates = listOf(geoData.longitude.toDouble(), geoData.latitude.toDouble())
                    Log.e("geopositios", "in : " + location?.coordinates!![0])
                    profileUser.setCity(geoData.city)
                    profileUser.location = location
                    currentUser.setCity(geoData.city)
                    currentUser.location = location
                    PreferenceUtills.getInstance(this@CreateProfileActivity)
                        .setStringPreference("profileobj", gson.toJson(currentUser).toString())
                    binding!!.tvCity .setText(geoData.city)
                    savePersonalData(geoData.city, location!!)
                }
            }
        })
        // The sheet is shown only when newInstance returned one that is not already visible.
        if (fragment != null && !fragment.isVisible)
            fragment.show(supportFragmentManager, "citySelectionFragment")
    }

    /**
     * Starts the gallery image picker. The result comes back to onActivityResult under
     * pickImageRequest.
     */
    private fun openImagePicker() {
        val photoPicker = Intent(
            Intent.ACTION_PICK,
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(photoPicker, pickImageRequest)
    }

    /**
     * onUseCurrentLocation starts location permission and current location, while onCancel (the
     * sheet's "Select city" row) opens the manual city picker.
     */
    private fun showImageSourceDialog() {
        val fragment = SelectionFragment.newInstance(object : SelectionFragment.SelectionCallback {
            override fun onCancel() {
                launchCityPicker(this@CreateProfileActivity)

            }
            override fun onUseCurrentLocation() {
                launchLocationPermission(this@CreateProfileActivity)
            }
        })
        if (fragment != null && !fragment.isVisible)
            fragment.show(supportFragmentManager, "citySelectionFragment")
    }

    /**
     * Runs after a successful save. A new profile moves to a screen chosen from the extras,
     * checked in this order: isFromEvent, then classType 6 and 7, then the other classType values.
     * Editing just closes the screen. A classType not listed returns before finish; for example, 9
     * leaves this activity open.
     */
    private fun finishWithResult() {
        if (progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
        if (!isEdit) {
            if (isFromEvent) {
                val intent = Intent(this, EventDetailActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("eventId", eventIdValue)
                startActivity(intent)
            } else {
                // Both of these branches call finish themselves and return, so they skip the
                // shared finish at the end.
                if (classType == 6) {
                    val intent = Intent(this, ProfileViewActivity::class.java)
                    intent.putExtra("userBeen", userBeenExtra)
                    startActivity(intent)
                    finish()
                    return
                }
                if (classType == 7) {
                    val intent = Intent(this, EventDetailActivity::class.java)
                    intent.putExtra("eventId", eventId)
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    finish()
                    return
                }
                val i: Intent
                if (classType == 20) {
                    // Only the default type 20 shows the sign-in success toast before moving on.
                    Toast.makeText(this , R.string.sign_in_success, Toast.LENGTH_SHORT).show()
                    i = Intent(this, LanguageSelectionActivity::class.java)
                } else if (classType == 0) {
                    i = Intent(this, CreateCheckListActivity::class.java)
                } else if (classType == 1) {
                    i = Intent(this, CreateNotesActivity::class.java)
                } else if (classType == 2) {
                    i = Intent(this, CreateEventActivity::class.java)
                } else if (classType == 3) {
                    i = Intent(this, CreateHolidayActivity::class.java)
                } else if (classType == 4) {
                    i = Intent(this, CreateSocialEventActivity::class.java)
                } else if (classType == 5) {
                    i = Intent(this, SearchActivity::class.java)
                } else if (classType == 505) {
                    // Back to the birth-chart PDF screen the sign-in was asked from.
                    i = Intent(this, DorrotecPDFDownloadFragment::class.java)
                } else {
                    return
                }
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(i)
            }
        }
        finish()
    }

    /**
     * Asks for fine location only when it is missing. When it is already granted, it goes straight
     * to getCurrentLocation, so both entry points end in the same fetch.
     */
    private fun requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                LOCATION_PERMISSION_REQUEST_CODE
            )
        } else {
            getCurrentLocation()
        }
    }

    /**
     * The binding must exist before setupViews, which uses binding!! throughout. initListner comes
     * after setupViews because it observes the view model created there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView<EditProfileBaseBinding>(this, R.layout.activity_edit_profile)
        setupViews()
        initListner()
    }

    /**
     * Static entry points that call private members on the given activity. Callbacks such as
     * CheckLocationSettingsListener and the selection sheet use them.
     */
    companion object {
        fun launchCityPicker(activity: CreateProfileActivity) {
            activity.showCityPicker()
        }

        fun launchSaveUser(activity: CreateProfileActivity) {
            activity.saveUserProfile()
        }
        fun launchFinish(activity: CreateProfileActivity) {
            activity.finishWithResult()
        }
        fun saveCityLocation(activity: CreateProfileActivity, city: String, location: Location) {
            activity.savePersonalData(city, location)
        }
        fun launchLocationFetch(activity: CreateProfileActivity) {
            activity.getCurrentLocation()
        }
        fun launchLocationPermission(activity: CreateProfileActivity) {
            activity.requestLocationPermission()
        }
    }
    /**
     * Only the location request code is handled here. A grant resumes getCurrentLocation, and an
     * empty result counts as a denial.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getCurrentLocation()
            } else {
                Toast.makeText(this, "Location permission denied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Sets the calendar's date, keeps its time of day, and stores it as dob in the pattern
     * populateViews parses. The month is zero-based, so 14 May 1990 arrives as month 4 and is
     * shown as 14/5/1990. Storing the user right away keeps the date across the refresh on resume.
     */
    override fun onDateSet(picker: DatePicker?, year: Int, month: Int, day: Int) {
        calendar[year, month] = day
        currentUser.dob = Utils.getStringByCalendar(calendar,"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        binding!!.tvBirthDay .setText("" + day + "/" + (month + 1) + "/" + year)
        Utils.setUserBeen(currentUser)
        Log.e("beenDob", currentUser.toString())
    }

    /**
     * Redraws the labels that other screens can change while this one is paused.
     */
    override fun onResume() {
        super.onResume()
        refreshFields()
    }

    /**
     * position carries the tapped city's name, not an index.
     */
    override fun onCityClick(position: String) {
        applyCity(position);

    }

}
