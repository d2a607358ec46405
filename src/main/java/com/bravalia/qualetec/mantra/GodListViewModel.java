/*
 * Holds the god list LiveData for the list screen, fetched once from Repository when the view
 * model is built.
 */
package com.bravalia.qualetec.mantra;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.bravalia.qualetec.Utilis.Utils;
import com.lanmevo.mantra.Repository;
import com.lanmevo.mantra.data.entity.GodModel;

import java.util.List;

public class GodListViewModel extends AndroidViewModel {

    public LiveData<List<GodModel>> godList;
    private final String tag = "homeviewmodel";

    public GodListViewModel(@NonNull Application application) {
        super(application);
        Log.e("GodListFragViewModel", "1");
        // The language requested is whatever Utils.getLanguageForServer returns for 0, fixed for
        // the life of this view model.
        godList = new Repository(application).getGods(Utils.getLanguageForServer(0));
    }
}
