/*
 * Screen that fills one PersonalDataClass record from the user's input and stores it as JSON in
 * preferences. The religion spinner, the city picker dialog and the rashi list screen each write
 * their part into that shared record. The rashi is chosen in RashiListActivity and read back here
 * as a stored zodiac index. Save checks the name and rashi, sends analytics user properties,
 * stores the JSON, marks the questionnaire done and replaces this screen with HomeActivity. Skip
 * marks the questionnaire done without storing anything.
 */
package com.bravalia.qualetec.questionaire

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.FormBinding
import com.google.gson.Gson
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.account.rest.user.Location
import com.bravalia.qualetec.cityselection.CitySelectionFragment
import com.bravalia.qualetec.cityselection.data.GeoData
import com.bravalia.qualetec.home.HomeActivity
import com.bravalia.qualetec.horoscope.RashiListActivity
import com.bravalia.qualetec.questionaire.data.PersonalDataClass
import com.bravalia.hindicalenders.R

class PersonalData : AppCompatActivity() {

    /**
     * One record shared by every listener: the spinner sets religion, the city picker sets city,
     * location and geoData, the rashi flow and save set rashi, and save sets name before Gson
     * serializes it.
     */
    val personalData = PersonalDataClass()
    lateinit var binding: FormBinding
    private val topPlaces = ArrayList<String>()
    private var cityList = ArrayList<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_data)

        binding = DataBindingUtil.setContentView(
            this@PersonalData,
            R.layout.activity_personal_data
        )
        // binding must be assigned before these steps, because each of them reads views from it.
        setupReligionSpinner()
        setupButtons()
        initCityField()
    }

    /**
     * Left empty so back never leaves this screen; the user exits only through skip or a valid
     * save.
     */
    override fun onBackPressed() {
        // Do Not Go Back On Back press
    }


    /**
     * Wraps the base context through LocaleHelper so the getString calls in this screen resolve
     * through that context.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    private fun setupReligionSpinner() {
        val religionList = mutableListOf(
            getString(R.string.Hindu),
            getString(R.string.Muslim),
            getString(R.string.Christian),
            getString(R.string.Sikh),
            getString(R.string.Buddhist),
            getString(R.string.Jain)
        ).apply {
            // The prompt goes at index 0 and shifts the religions to 1..6, so a spinner position
            // indexes religionList directly (position 1 gives Hindu).
            add(0, getString(R.string.religion))
        }

        val adapter = object : ArrayAdapter<String>(
            this,
            R.layout.dorrotec_pdf_spinner_item,
            religionList
        ) {
            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                val view = super.getDropDownView(position, convertView, parent) as TextView
                view.setTypeface(view.typeface, Typeface.BOLD)
                // Real choices get a light background and black text, while the prompt row stays
                // light gray so it reads as a hint.
                if (position != 0) {
                    view.background = ColorDrawable(Color.parseColor("#fdf1f1"))
                    view.setTextColor(Color.parseColor("#000000"))
                }
                if (position == 0) {
                    view.setTextColor(Color.LTGRAY)
                }
                return view
            }

            // Disables the prompt row in the dropdown, although it is still the spinner's initial
            // selection.
            override fun isEnabled(position: Int): Boolean {
                return position != 0
            }
        }
        binding.spinnerType.adapter = adapter

        binding.spinnerType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // A null view records nothing. Position 0, the initial prompt, leaves religion
                // unchanged and grays the text, and any other position stores that religion and
                // shows it in black.
                view?.apply {
                    val colorRes = if (position != 0) {
                        personalData.religion = religionList[position]
                        R.color.black
                    } else {
                        R.color.gray_600
                    }
                    setViewTextColor(this, ContextCompat.getColor(this@PersonalData, colorRes))
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                Log.d("No selection", "Nothing Selected")
            }
        }

        SpinnerResetListener()
    }


    private fun initCityField() {
        topPlaces.addAll(resources.getStringArray(R.array.india_top_places).toList())
        binding.labelFirst.setOnClickListener(::onCityFieldClicked)
    }

    private fun openCityPicker() {
        val cityFragment = CitySelectionFragment.newInstance(object : CitySelectionFragment.SelectionCallback {

            // A selection without a latitude is ignored, so the label and the record keep their
            // earlier values.
            override fun onLocationSelected(geoData: GeoData) {
                if (geoData.latitude != null) {
                    binding.labelFirst.text = geoData.city
                    personalData.city = geoData.city
                    val location = Location()
                    // Coordinates are stored with longitude first, then latitude.
                    location.coordinates = listOf(
                        geoData.longitude.toDouble(),
                        geoData.latitude.toDouble()
                    )
                    personalData.location = location
                    personalData.geoData = geoData
                }
            }

            // Region picks are ignored; only full location selections fill the form.
            override fun onRegionSelected(district: String, taluk: String, city: String) {}
        })
        // When newInstance yields null nothing is shown; otherwise the dialog opens under the tag
        // citySelectionFragment.
        cityFragment?.let {
            if (!it.isVisible) {
                cityFragment.show(supportFragmentManager, "citySelectionFragment")
            }
        }
    }

    private fun onCityFieldClicked(v: View?) {
        openCityPicker()
    }

    private fun setupButtons() {
        // labelTitle acts as skip, layoutMiddle as save and layoutFooter as the rashi picker.
        binding.labelTitle.setOnClickListener(::onSkipClicked)
        binding.layoutMiddle.setOnClickListener(::onSaveClicked)
        binding.layoutFooter.setOnClickListener(::onRashiClicked)
    }

    /**
     * Marks the questionnaire done without storing personal data, then finishes this screen before
     * starting HomeActivity.
     */
    private fun onSkipClicked(view: View?) {
        Analytics.getInstance().logClick(
            1,
            "fa_question2_skip",
            "person_data"
        )
        PreferenceUtills.getInstance(this).setIsQuestionaireDone(true)
        val myIntent = Intent(this, HomeActivity::class.java)
        myIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        myIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        finish()
        startActivity(myIntent)
    }

    private fun onSaveClicked(view: View?) {
        // Nothing is saved until a name is typed and rashi is set, and rashi is set only after
        // returning from the rashi list. Religion and city are optional, and each analytics
        // property is sent only when its value is set.
        if (validateInput()) {
            personalData.name = binding.inputText.text.toString()
            // Re-reads the rashi from preferences, so the saved name matches the zodiac index
            // stored now.
            personalData.rashi = getZodiacName(this)
            personalData.religion?.let { Analytics.getInstance().setUserProperty("religion", personalData.religion) }
            personalData.city?.let { Analytics.getInstance().setUserProperty("city", personalData.city) }
            personalData.rashi?.let { Analytics.getInstance().setUserProperty("rashi", personalData.rashi) }
            // Default Gson leaves out null fields, so an unset religion or city does not appear in
            // the stored JSON.
            val json = Gson().toJson(personalData)

            PreferenceUtills.getInstance(this).setPersonalData(json)
            // The JSON is stored before the done flag is set.
            PreferenceUtills.getInstance(this).setIsQuestionaireDone(true)
            val myIntent = Intent(this, HomeActivity::class.java)
            myIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            myIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            finish()
            startActivity(myIntent)
        }
    }

    private fun onRashiClicked(view: View?) {
        val intent = Intent(this, RashiListActivity::class.java)
        // The request code 101 is not checked on return, so any activity result refreshes the
        // rashi.
        startActivityForResult(intent, 101)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs for every result code, so even a cancelled pick shows the name for the stored
        // index, and an index outside 0..11 shows mesham.
        binding.labelSecond.text = getZodiacName(this)
        binding.labelSecond.setTextColor(ContextCompat.getColor(this, R.color.secondary_black))
        personalData.rashi = getZodiacName(this)
    }

    private fun validateInput(): Boolean {
        // When input is missing, the name is reported before the rashi, so one toast names only
        // the first missing item.
        if (binding.inputText.text.isNotEmpty() && personalData.rashi != null) {
            return true
        }

        val errorMessage = when {
            binding.inputText.text.isEmpty() -> "Please enter name"
            personalData.rashi == null -> "Please select star sign"
            else -> "Please select city"
        }
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
        return false
    }

    private fun setViewTextColor(view: View, color: Int) {
        if (view is TextView) {
            view.setTextColor(color)
        }
    }

    /**
     * Indices 0 to 11 pick the matching name. Stored values of 12 or more are reset to 0, and
     * negative ones reach the else branch, so both give mesham. For example, 4 gives simmam and 15
     * gives mesham.
     */
    private fun getZodiacName(context: Context): String {

        val zodiacSign = if (PreferenceUtills.getInstance(context).userZodaicSign < 12) {
            PreferenceUtills.getInstance(context).userZodaicSign
        } else {
            0
        }

        return when (zodiacSign) {
            0 -> getString(R.string.mesham)
            1 -> getString(R.string.rishabam)
            2 -> getString(R.string.midhunam)
            3 -> getString(R.string.kadagam)
            4 -> getString(R.string.simmam)
            5 -> getString(R.string.kanni)
            6 -> getString(R.string.thulaam)
            7 -> getString(R.string.viruchigam)
            8 -> getString(R.string.dhanusu)
            9 -> getString(R.string.magaram)
            10 -> getString(R.string.kumbam)
            11 -> getString(R.string.meenam)
            else -> getString(R.string.mesham)
        }

    }
}
