package com.bravalia.qualetec.dorrotec.ui

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.bravalia.qualetec.Utilis.LocaleHelper

/**
 * Base for the birth-chart screens: each one is shown in the language the user picked.
 */
abstract class DorrotecBaseActivity : AppCompatActivity() {

    /**
     * The base context is wrapped here so every later resource lookup goes through it.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }
}
