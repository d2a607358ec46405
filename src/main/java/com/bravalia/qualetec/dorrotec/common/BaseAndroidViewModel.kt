package com.bravalia.qualetec.dorrotec.common

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.bravalia.qualetec.dorrotec.data.network.models.response.ErrorModel

/**
 * Shared base for dorrotec view models; the error LiveData is created on first access, so
 * subclasses that never report errors allocate nothing.
 */
open class BaseAndroidViewModel(context: Application) :  AndroidViewModel(context){val errorModel: MutableLiveData<ErrorModel> by lazy { MutableLiveData() }
}
