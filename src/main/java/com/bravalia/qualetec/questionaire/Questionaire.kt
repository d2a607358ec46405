/*
 * Shows a questionnaire screen of six toggle rows. Each row flips one Boolean flag in a shared
 * QuestionaireData and swaps its icon between the checked and unchecked radio drawables. The
 * continue row needs at least one flag set. It then logs one analytics click per set flag,
 * serializes the whole object to JSON with Gson, stores it through PreferenceUtills, opens
 * PersonalData and finishes. The skip text logs a single skip click and moves on without storing
 * anything.
 */
package com.bravalia.qualetec.questionaire

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.questionaire.data.QuestionaireData
import com.bravalia.hindicalenders.R

import com.google.gson.Gson

import app.databinding.ActivityQuestionaireBinding

class Questionaire : AppCompatActivity() {

    lateinit var binding: ActivityQuestionaireBinding

    /**
     * Starts as a fresh QuestionaireData, so every flag begins at that class's default; the toggle
     * listeners force-unwrap each flag on click, so the flags are expected to be non-null.
     */
    private var questionaireData: QuestionaireData? = QuestionaireData()

    /**
     * Wraps the incoming context with LocaleHelper before the activity attaches, so resources for
     * this screen resolve through the context LocaleHelper returns.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    /**
     * True when at least one of the six flags is exactly true; a null data object or a null flag
     * counts as not selected.
     */
    private fun hasAnySelection(): Boolean {
        return questionaireData?.dailyPanchang == true ||
                questionaireData?.horoscope == true ||
                questionaireData?.dorrotec == true ||
                questionaireData?.bhajanAndMantras == true ||
                questionaireData?.festivalsAndHolidays == true ||
                questionaireData?.brirolix == true
    }

    /**
     * Sends one click event per selected flag, so choosing three options produces three logClick
     * calls, each with count 1 and the same screen name.
     */
    private fun logSelections() {
        if (questionaireData?.dailyPanchang == true) {
            Analytics.getInstance()
                .logClick(1, "fa_questionire_panchang", "questionaire_activity")
        }
        if (questionaireData?.horoscope == true) {
            Analytics.getInstance()
                .logClick(1, "fa_questionire_horoscope", "questionaire_activity")
        }
        if (questionaireData?.dorrotec == true) {
            Analytics.getInstance()
                .logClick(1, " fa_questionire_dorrotec", "questionaire_activity")
        }
        if (questionaireData?.bhajanAndMantras == true) {
            Analytics.getInstance()
                .logClick(1, "fa_questionire_music", "questionaire_activity")
        }
        if (questionaireData?.festivalsAndHolidays == true) {
            Analytics.getInstance()
                .logClick(1, " fa_questionire_holidays", "questionaire_activity")
        }
        if (questionaireData?.brirolix == true) {
            Analytics.getInstance()
                .logClick(1, "fa_questionire_brirolix", "questionaire_activity")
        }
    }

    private fun setupViews() {
        setupClickListeners()
    }

    /**
     * Rows and icons are paired by these listeners, not by position: for example footerRow1 drives
     * icon6 and nameRow drives icon1, so layout changes must keep these pairs in step.
     */
    private fun setupClickListeners() {
        binding.footerRow1.setOnClickListener {
            // A false flag becomes true with the checked icon; the next click takes the else
            // branch and reverts both, so each row alternates on every tap.
            if (!questionaireData?.dailyPanchang!!) {
                questionaireData?.dailyPanchang = true
                binding.icon6.setImageResource(R.drawable.ic_radio_checked)
            } else if (questionaireData?.dailyPanchang!!) {
                questionaireData?.dailyPanchang = false
                binding.icon6.setImageResource(R.drawable.ic_radio_unchecked)
            }
        }

        binding.timeRow.setOnClickListener {
            if (!questionaireData?.horoscope!!) {
                questionaireData?.horoscope = true
                binding.icon3.setImageResource(R.drawable.ic_radio_checked)
            } else if (questionaireData?.horoscope!!) {
                questionaireData?.horoscope = false
                binding.icon3.setImageResource(R.drawable.ic_radio_unchecked)
            }
        }

        binding.row1.setOnClickListener {
            if (!questionaireData?.dorrotec!!) {
                questionaireData?.dorrotec = true
                binding.icon4.setImageResource(R.drawable.ic_radio_checked)
            } else if (questionaireData?.dorrotec!!) {
                questionaireData?.dorrotec = false
                binding.icon4.setImageResource(R.drawable.ic_radio_unchecked)
            }
        }

        binding.nameRow.setOnClickListener {
            if (!questionaireData?.bhajanAndMantras!!) {
                questionaireData?.bhajanAndMantras = true
                binding.icon1.setImageResource(R.drawable.ic_radio_checked)
            } else if (questionaireData?.bhajanAndMantras!!) {
                questionaireData?.bhajanAndMantras = false
                binding.icon1.setImageResource(R.drawable.ic_radio_unchecked)
            }
        }

        binding.dateRow.setOnClickListener {
            if (!questionaireData?.festivalsAndHolidays!!) {
                questionaireData?.festivalsAndHolidays = true
                binding.icon2.setImageResource(R.drawable.ic_radio_checked)
            } else if (questionaireData?.festivalsAndHolidays!!) {
                questionaireData?.festivalsAndHolidays = false
                binding.icon2.setImageResource(R.drawable.ic_radio_unchecked)
            }
        }

        binding.row3.setOnClickListener {
            if (!questionaireData?.brirolix!!) {
                questionaireData?.brirolix = true
                binding.icon5.setImageResource(R.drawable.ic_radio_checked)
            } else if (questionaireData?.brirolix!!) {
                questionaireData?.brirolix = false
                binding.icon5.setImageResource(R.drawable.ic_radio_unchecked)
            }
        }

        binding.footerRow2.setOnClickListener {
            // Only a non-empty selection is logged, saved and forwarded; with nothing selected a
            // short toast appears and the user stays on this screen.
            if (hasAnySelection()) {
                logSelections()

                // The whole data object is stored as one JSON string, so any reader must parse it
                // back into QuestionaireData.
                val questionaireDataJson: String = Gson().toJson(questionaireData)
                PreferenceUtills.getInstance(this).setQuestionaireData(questionaireDataJson)
                startActivity(Intent(this, PersonalData::class.java))
                // Finishing removes this screen from the back stack, so leaving PersonalData does
                // not return here.
                finish()
            } else {
                Toast.makeText(this, "Select options to continue", Toast.LENGTH_SHORT).show()
            }
        }
        // Skip writes no preference, so any questionnaire JSON saved earlier stays as it was.
        binding.footerValueText.setOnClickListener {
            Analytics.getInstance()
                .logClick(1, "fa_question1_skip", "questionaire_activity")
            startActivity(Intent(this, PersonalData::class.java))
            finish()
        }
    }

    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_questionaire)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_questionaire)
        // Listeners are attached only after binding is assigned, because reading the lateinit
        // binding earlier would throw.
        setupViews()
    }
}
