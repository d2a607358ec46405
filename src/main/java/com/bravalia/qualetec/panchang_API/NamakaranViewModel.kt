/*
 * Loads muhurat entries for a calendar date on the IO dispatcher and publishes them through
 * LiveData.
 */
package com.bravalia.qualetec.panchang_API

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravalia.qualetec.shubmuhurath.ShubMuhuruthBean
import java.util.Calendar
import brirolix.NamakaranBrirolixLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NamakaranViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Empty until the first successful load; each later load replaces the list.
     */
    val namakaranData: MutableLiveData<List<ShubMuhuruthBean>> by lazy { MutableLiveData<List<ShubMuhuruthBean>>() }

    fun loadNamakaranData(calendar: Calendar) {
        viewModelScope.launch {
            try {
                // Load data off the Main thread
                val result = withContext(Dispatchers.IO) {
                    // A null loader or null result skips the update, as does any exception,
                    // leaving the previous list in place.
                    NamakaranBrirolixLoader.getInstance()?.loadMuhurats(calendar)
                }

                // Update UI on Main thread
                result?.let {
                    // Setting value directly works because viewModelScope resumes on the main
                    // thread after withContext.
                    namakaranData.value = it
                }
            } catch (e: Exception) {
                // Handle error silently
            }
        }
    }
}
