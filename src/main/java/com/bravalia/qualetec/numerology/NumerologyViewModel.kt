package com.bravalia.qualetec.numerology

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravalia.qualetec.numerology.data.NumerologyData
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class NumerologyViewModel constructor(application: Application) :
    AndroidViewModel(application) {

    private val numerologyDetail: MutableLiveData<NumerologyData> by lazy {
        MutableLiveData<NumerologyData>()
    }

    fun getNumerologyDetail(): MutableLiveData<NumerologyData> {
        return numerologyDetail
    }

    fun fetchNumerologyData(listener: Marker) {
        viewModelScope.launch(start = CoroutineStart.DEFAULT) {
            try {
                // A null loader or a null result posts nothing, so observers keep the previous
                // value.
                val mData = NumerologyDataLoader.getInstance()?.loadNumerologyData()
                // Any exception here is swallowed; the current value stays as it was.
                mData?.let { getNumerologyDetail().p(it) }
            } catch (e: Exception) {
                // Loading failures leave the current value untouched
            }
        }
    }

}
