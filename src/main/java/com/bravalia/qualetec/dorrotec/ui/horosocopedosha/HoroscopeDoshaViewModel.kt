/*
 * Exposes five horoscope dosha reports as LiveData, each loaded by its own method that serves the
 * copy cached for the selected profile or, failing that, fetches it through the repository. All
 * five methods run the same steps on the IO dispatcher: read the selected profile, load that
 * profile's HoroscopeDoshaLocal record, and post the cached field if it is set. Otherwise they
 * fetch from the network, write the result into the shared record, save it, and then post it. A
 * Left result posts null, so observers must accept null as the failure signal.
 */
package com.bravalia.qualetec.dorrotec.ui.horosocopedosha

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravalia.qualetec.dorrotec.common.BaseAndroidViewModel
import com.bravalia.qualetec.dorrotec.data.local.models.HoroscopeDoshaLocal
import com.bravalia.qualetec.dorrotec.data.network.models.response.Either
import com.bravalia.qualetec.dorrotec.data.network.models.response.KalaspaDetails
import com.bravalia.qualetec.dorrotec.data.network.models.response.MangalikRoot
import com.bravalia.qualetec.dorrotec.data.network.models.response.PitraDosha
import com.bravalia.qualetec.dorrotec.data.network.models.response.SandeshastiLifeDetailsBase
import com.bravalia.qualetec.dorrotec.data.network.models.response.SandeshasticurrentDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every getter reads repository.getSelectedP() at call time, so a report always belongs to
 * whichever profile is selected when that getter runs.
 */
class HoroscopeDoshaViewModel(val repository: HoroscopeDoshaRepository, app: Application) :
    BaseAndroidViewModel(app) {

    /**
     * These five holders are written only on the main dispatcher inside the getters. Each one
     * stays empty until its getter has run once.
     */
    val kalasarpaDetails = MutableLiveData<KalaspaDetails>()
    val mangalikRoot = MutableLiveData<MangalikRoot>()
    val sandeshastiCurrentDetails = MutableLiveData<SandeshasticurrentDetails>()
    val sandeshastiLifeDetails = MutableLiveData<SandeshastiLifeDetailsBase>()
    val pitraDosha = MutableLiveData<PitraDosha>()


    /**
     * Serves the Kalasarpa details, checking the cache before calling
     * repository.provideKalaspaDetails.
     */
    fun getKalasarpaDosha() {
        viewModelScope.launch(Dispatchers.IO) {
            val profile = repository.getSelectedP()
            // load local data if available
            val local = repository.loadHoroscopeDosha(profile)
            // The check is per field, so a record that holds other reports but not this one still
            // leads to a network fetch.
            if (local?.kalasarpaDetails != null) {
                withContext(Dispatchers.Main) {
                    kalasarpaDetails.value = local.kalasarpaDetails
                }
                // Returning here skips the fetch, so cached data is never refreshed by this
                // method.
                return@launch
            }
            val result = repository.provideKalaspaDetails(profile)
            if (result is Either.Right) {
                // Reusing the loaded record keeps the reports already cached there. For example, a
                // record holding only mangalikRoot is saved holding both mangalikRoot and
                // kalasarpaDetails.
                val l = local ?: HoroscopeDoshaLocal()
                // The cast assumes the Right payload is KalaspaDetails; any other type throws
                // ClassCastException before anything is saved or posted.
                l.kalasarpaDetails = result.response as KalaspaDetails
                // The save comes before the post, so the cache is written even if no observer is
                // active.
                repository.saveHoroscopeDosha(profile, l)
                // LiveData.value may only be set on the main thread, which is why the coroutine
                // switches away from Dispatchers.IO here.
                withContext(Dispatchers.Main) {
                    kalasarpaDetails.value = result.response as KalaspaDetails
                }
            } else if(result is Either.Left) {
                withContext(Dispatchers.Main) {
                    // Posting null on failure replaces any value shown earlier. A result that is
                    // neither Right nor Left posts nothing.
                    kalasarpaDetails.value = null
                }
            }
        }
    }

    /**
     * Serves the Mangalik details through the same cache-then-fetch steps, using the mangalikRoot
     * field of the record.
     */
    fun getMangalikaDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            val profile = repository.getSelectedP()
            // load local data if available
            val local = repository.loadHoroscopeDosha(profile)
            if(local?.mangalikRoot != null) {
                withContext(Dispatchers.Main) {
                    mangalikRoot.value = local.mangalikRoot
                }
                return@launch
            }
            val result = repository.provideMangalikaDetails(profile)
            if (result is Either.Right) {
                val l = local ?: HoroscopeDoshaLocal()
                l.mangalikRoot = result.response as MangalikRoot
                repository.saveHoroscopeDosha(profile, l)
                withContext(Dispatchers.Main) {
                    mangalikRoot.value = result.response as MangalikRoot
                }
            } else if(result is Either.Left) {
                withContext(Dispatchers.Main) {
                    mangalikRoot.value = null
                }
            }
        }
    }

    /**
     * Serves the Pitra dosha through the same steps, using the pitradosha field of the record.
     */
    fun getPitraDoshaDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            val profile = repository.getSelectedP()
            // load local data if available
            val local = repository.loadHoroscopeDosha(profile)
            if(local?.pitradosha != null) {
                withContext(Dispatchers.Main) {
                    pitraDosha.value = local.pitradosha
                }
                return@launch
            }
            val result = repository.providePitraDosha(profile)
            if (result is Either.Right) {
                val l = local ?: HoroscopeDoshaLocal()
                l.pitradosha = result.response as PitraDosha
                repository.saveHoroscopeDosha(profile, l)
                withContext(Dispatchers.Main) {
                    pitraDosha.value = result.response as PitraDosha
                }
            } else if(result is Either.Left) {
                withContext(Dispatchers.Main) {
                    pitraDosha.value = null
                }
            }
        }
    }

    /**
     * Serves the life-span Sadesati status through the same steps, using the
     * sandeshastiLifeDetailsBase field.
     */
    fun getSadehsatLifeStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            val profile = repository.getSelectedP()
            // load local data if available
            val local = repository.loadHoroscopeDosha(profile)
            if(local?.sandeshastiLifeDetailsBase != null) {
                withContext(Dispatchers.Main) {
                    sandeshastiLifeDetails.value = local.sandeshastiLifeDetailsBase
                }
                return@launch
            }
            val result = repository.provideSadehesatiLifeStatus(profile)
            if (result is Either.Right) {
                val l = local ?: HoroscopeDoshaLocal()
                l.sandeshastiLifeDetailsBase = result.response as SandeshastiLifeDetailsBase
                repository.saveHoroscopeDosha(profile, l)
                withContext(Dispatchers.Main) {
                    sandeshastiLifeDetails.value = result.response as SandeshastiLifeDetailsBase
                }
            } else if(result is Either.Left) {
                withContext(Dispatchers.Main) {
                    sandeshastiLifeDetails.value = null
                }
            }
        }
    }

    /**
     * Serves the current Sadesati status through the same steps, using the
     * sandeshasticurrentDetails field.
     */
    fun getSadehsatiCurrentStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            val profile = repository.getSelectedP()
            // load local data if available
            val local = repository.loadHoroscopeDosha(profile)
            if (local?.sandeshasticurrentDetails != null) {
                withContext(Dispatchers.Main) {
                    sandeshastiCurrentDetails.value = local.sandeshasticurrentDetails
                }
                return@launch
            }
            val result = repository.provideSadehesatiCureentStatus(profile)
            if (result is Either.Right) {
                val l = local ?: HoroscopeDoshaLocal()
                l.sandeshasticurrentDetails = result.response as SandeshasticurrentDetails
                // This writes the whole record, so it also keeps the other four fields as they
                // were when the record was loaded above.
                repository.saveHoroscopeDosha(profile, l)
                withContext(Dispatchers.Main) {
                    sandeshastiCurrentDetails.value = result.response as SandeshasticurrentDetails
                }
            } else if (result is Either.Left) {
                withContext(Dispatchers.Main) {
                    sandeshastiCurrentDetails.value = null
                }
            }
        }
    }
}
