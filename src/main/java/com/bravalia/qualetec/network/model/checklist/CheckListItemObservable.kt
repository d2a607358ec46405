/*
 * Checklist entry whose title and checked values are observable LiveData; checked starts as false.
 */
package com.bravalia.qualetec.network.model.checklist

import androidx.lifecycle.MutableLiveData

class CheckListItemObservable {
    var _id: String? = null
    var date: String? = null
    var title: MutableLiveData<String> = MutableLiveData()
    var checked: MutableLiveData<Boolean> = MutableLiveData(false)

}
