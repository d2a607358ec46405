/*
 * Lets the user pick a city for the profile stored as JSON under the "profileobj" preference.
 * onCreate inflates the layout, then setupViews loads the saved user, greets them by first name,
 * fills the city list from a string array resource and wires the clicks. Tapping primary_text
 * opens a dialog whose search box filters the cities. Tapping a row reaches onCityClick, which
 * stores the city, its looked-up coordinates and the updated user back under the same preference.
 * It then dismisses the dialog and reveals tertiary_text, which closes the screen.
 */
package com.bravalia.qualetec.account.profile.location

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.GeoPoint
import com.google.gson.Gson
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.account.rest.user.Location
import com.bravalia.qualetec.account.rest.user.UserBeeen
import com.bravalia.hindicalenders.R
import app.databinding.CityDialogBinding
import app.databinding.QuadTextBinding

class SelectCityActivity : AppCompatActivity(), View.OnClickListener, CityAdapter.CityClickEvent {

    private lateinit var binding: QuadTextBinding
    /**
     * One list is reused for every search: it is cleared on each keystroke and handed to the
     * adapter by reference.
     */
    var filteredCities = ArrayList<String>()
    /**
     * The full, unfiltered list, filled once in setupViews from the india_top_places array.
     */
    val cities = ArrayList<String>()
    private var user: UserBeeen = UserBeeen()
    private val gson = Gson()
    private lateinit var cityDialog: AlertDialog

    private var progressDialog: ProgressDialog ?= null

    private var location: Location? = null

    private fun setupViews() {
        val objString =  PreferenceUtills.getInstance(this)
            .getStringPreference("profileobj")
        // The whole profile is loaded here, so the later save writes back every other field
        // unchanged.
        user = gson.fromJson(
            objString,
            UserBeeen::class.java
        )

        // With no first name, the greeting is just the plain hello string.
        if (user.firstName != null) {
            binding.quaternaryText.text =
                (getString(R.string.hello) + " " + user.firstName)
        }else {
            binding.quaternaryText.text = getString(R.string.hello)
        }

        // A fresh Location is used on each creation of the screen; its coordinates are set only
        // when a city is saved.
        location = Location()
        cities.addAll(
            resources.getStringArray(R.array.india_top_places)
        )
        binding.primaryText.setOnClickListener(this)
        binding.tertiaryText.setOnClickListener(this)

        progressDialog = ProgressDialog(this)
        progressDialog?.setCancelable(false)
    }

    private fun showCityDialog() {
        val builder = AlertDialog.Builder(this)
        val dialogBinding = CityDialogBinding.inflate(layoutInflater)
        builder.setView(dialogBinding.root)
        // cityDialog is assigned only here, and saveSelectedCity dismisses it, so saving depends
        // on this dialog having been shown first.
        cityDialog = builder.create()
        cityDialog.show()
        // The activity is the click handler, so row taps reach onCityClick at the bottom of the
        // class.
        val adapter = CityAdapter(cities, this)
        dialogBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        dialogBinding.recyclerView.adapter = adapter

        // Filters the city list as the user types
        dialogBinding.editText.addTextChangedListener(object : TextWatcher,
            CityAdapter.CityClickEvent {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                Log.e("nothing", "nothing")
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                filteredCities.clear()
                // Matching is a case-insensitive substring test, so typing "ab" keeps both "Abc"
                // and "Cab". An empty query matches every city, which restores the full list.
                for (i in 0 until cities.size) {
                    if (cities[i].contains(s.toString(), true))
                        filteredCities.add(cities[i])
                }
                adapter.updateCities(filteredCities)
            }

            override fun afterTextChanged(s: Editable?) {
                Log.e("nothing", "nothing")
            }

            override fun onCityClick(position: String) {
                saveSelectedCity(position)
            }

        })

    }

    @SuppressLint("SetTextI18n")
    private fun saveSelectedCity(city: String) {
        binding.secondaryText.text = city
        val geoPoint: GeoPoint = Utils.getLocationFromAddress(city)
        // Coordinates are stored as latitude first, then longitude.
        location?.coordinates = listOf(geoPoint.latitude,geoPoint.longitude)
        Log.e("geopositios","in : ${location?.coordinates!![0]}")

        user.city=city
        user.location =location
        // The full profile JSON is overwritten under the same key that setupViews read from.
        PreferenceUtills.getInstance(this).setStringPreference(
            "profileobj",
            gson.toJson(user).toString()
        );

        cityDialog.dismiss()
        // The close button appears only after a city has been saved.
        binding.tertiaryText.visibility = View.VISIBLE
    }

    override fun onClick(view: View?) {

        when (view!!.id) {
            R.id.primary_text -> {
                showCityDialog()
            }
            R.id.tertiary_text -> {
                finish()
            }
            else -> {

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_select_city
        )
        setupViews()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    /**
     * The parameter holds the chosen city name, not an index.
     */
    override fun onCityClick(position: String) {
        saveSelectedCity(position)
    }
}
