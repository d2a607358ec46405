/*
 * A base view model that exposes progress, error and message LiveData for a screen. Progress and
 * error start as false, and message starts with no value.
 */
package app.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable

open class HomeViewModel(application: Application) : AndroidViewModel(application) {
    val showProgress = MutableLiveData<Boolean>().apply { value = false }
    val showError = MutableLiveData<Boolean>().apply { value = false }
    val message = MutableLiveData<String>()
    private var disposables = CompositeDisposable()


}
