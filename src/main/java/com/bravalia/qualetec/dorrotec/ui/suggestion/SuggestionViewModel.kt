/*
 * Each of the four fetch methods passes the generic load a getter and a setter for one field of
 * the PoojaSuggestionsLocal record, plus the repository call that produces that field. load runs
 * on the IO dispatcher and reads the selected profile and that profile's record. A stored value
 * goes straight to the matching LiveData. Otherwise the network is called, and the answer is
 * written into the record and saved. Because the same record is reused, it gathers all four kinds
 * over time, and every failure goes to the shared errorModel.
 */
package com.bravalia.qualetec.dorrotec.ui.suggestion

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravalia.qualetec.dorrotec.common.BaseAndroidViewModel
import com.bravalia.qualetec.dorrotec.data.local.models.PoojaSuggestionsLocal
import com.bravalia.qualetec.dorrotec.data.local.models.Profile
import com.bravalia.qualetec.dorrotec.data.network.models.response.BasicGemDetails
import com.bravalia.qualetec.dorrotec.data.network.models.response.Either
import com.bravalia.qualetec.dorrotec.data.network.models.response.ErrorModel
import com.bravalia.qualetec.dorrotec.data.network.models.response.PoojaSuggesion
import com.bravalia.qualetec.dorrotec.data.network.models.response.RudhrakshaSuggestion
import com.bravalia.qualetec.dorrotec.data.network.models.response.SadhesatiSuggestion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Remedies for the selected profile: pooja, gemstone, rudraksha and sadhesati suggestions. Each
 * one is read from the profile's stored record first and fetched (then stored) only when missing.
 */
class SuggestionViewModel(private val repository: SuggestionRepository, app: Application) :
    BaseAndroidViewModel(app) {

    private val poojaSuggestion = MutableLiveData<PoojaSuggesion>()
    private val gemDetails = MutableLiveData<BasicGemDetails>()
    private val rudhrakshaSuggestion = MutableLiveData<RudhrakshaSuggestion>()
    private val sadhesatiSuggestion = MutableLiveData<SadhesatiSuggestion>()

    /**
     * errorModel comes from BaseAndroidViewModel and is shared by all four fetches, so an observer
     * cannot tell from it which fetch failed.
     */
    fun errorData(): MutableLiveData<ErrorModel> = errorModel

    fun poojaSuggestionData(): MutableLiveData<PoojaSuggesion> = poojaSuggestion

    fun gemDetailsData(): MutableLiveData<BasicGemDetails> = gemDetails

    fun rudhrakshaSuggestionData(): MutableLiveData<RudhrakshaSuggestion> = rudhrakshaSuggestion

    fun sadhesatiSuggestionData(): MutableLiveData<SadhesatiSuggestion> = sadhesatiSuggestion

    fun fetchPoojaSuggestion() = load(poojaSuggestion, { it.poojaSuggestions }, { l, v -> l.poojaSuggestions = v }) {
        repository.providePujaSuggestion(it)
    }

    fun fetchGemDetails() = load(gemDetails, { it.gemSuggestion }, { l, v -> l.gemSuggestion = v }) {
        repository.provideGemSuggestion(it)
    }

    fun fetchRudhrakshaSuggestion() = load(rudhrakshaSuggestion, { it.rudhrakshaSuggestion }, { l, v -> l.rudhrakshaSuggestion = v }) {
        repository.provideRudhrakshaSuggestion(it)
    }

    fun fetchSadhesatiSuggestion() = load(sadhesatiSuggestion, { it.sadhesatiSuggestion }, { l, v -> l.sadhesatiSuggestion = v }) {
        repository.providesadhesatiSuggestion(it)
    }

    /**
     * target receives the result, stored reads the field from the record and gives null when it is
     * absent, and store writes the field back; request is called only on a miss.
     */
    private fun <T> load(
        target: MutableLiveData<T>,
        stored: (PoojaSuggestionsLocal) -> T?,
        store: (PoojaSuggestionsLocal, T) -> Unit,
        request: suspend (Profile) -> Either<ErrorModel, T>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val profile = repository.getSelectedP()
            val local = repository.getPoojaSuggestion(profile)
            // cached is null both when the profile has no record yet and when the record lacks
            // this field.
            val cached = local?.let(stored)
            if (cached != null) {
                // LiveData.value must be set on the main thread, hence the switch from IO before
                // each post.
                withContext(Dispatchers.Main) { target.value = cached }
                return@launch
            }
            when (val result = request(profile)) {
                is Either.Right -> {
                    // Reusing the loaded record keeps the other suggestion fields already in it;
                    // only a profile with no record gets a fresh one.
                    val record = local ?: PoojaSuggestionsLocal()
                    store(record, result.response)
                    repository.savePoojaSuggestion(profile, record)
                    withContext(Dispatchers.Main) { target.value = result.response }
                }
                is Either.Left -> withContext(Dispatchers.Main) { errorModel.value = result.error }
            }
        }
    }
}
