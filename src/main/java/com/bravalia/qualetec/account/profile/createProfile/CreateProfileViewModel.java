/*
 * Sends a new user to the repository and reports the outcome through userCreated, which views
 * observe. On success the server token goes to preferences and the returned user is saved through
 * Utils before true is posted, so observers see the stored data. A null response or a failure
 * posts false, and setProUser only logs its result.
 */
package com.bravalia.qualetec.account.profile.createProfile;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.account.UserRepository;

import com.CalendarApplication;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.account.rest.user.CreateUserResponse;
import com.bravalia.qualetec.account.rest.user.UserBeeen;
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner;

import prouser.ProUserRequest;
import prouser.ProUserResponse;

public class CreateProfileViewModel extends ViewModel {
    UserRepository repository;
    MutableLiveData<Boolean> userCreated;

    public CreateProfileViewModel() {
        userCreated = new MutableLiveData<>();
        repository = UserRepository.Companion.getInstance();
    }

    public void createUser(UserBeeen user) {

        Log.e("createApiCall", "in ; " + user.toString());
        repository.createUser(new ResponseListner<CreateUserResponse>() {
            @Override
            public void onSuccess(CreateUserResponse response) {
                // A non-null response is assumed to carry data, since getData() is read without a
                // check.
                if (response != null) {
                    Log.e("userDataRepository", "useresponse " + response.getData().getUser());

                    PreferenceUtills.getInstance(CalendarApplication.getAppContext()).setToken(response.getData().getToken());
                    UserBeeen userx = response.getData().getUser();
                    Utils.setUserBeen(userx);
                    // setValue must run on the main thread, so this depends on the repository
                    // calling back there.
                    userCreated.setValue(true);
                } else
                    userCreated.setValue(false);


            }

            @Override
            public void onFailure(Throwable e) {
                userCreated.setValue(false);
            }
        }, user);
    }

    public void setProUser(ProUserRequest user) {
        // Nothing is posted for either result, so callers cannot observe whether this call
        // succeeded.
        repository.postProUser(new ResponseListner<ProUserResponse>() {

            @Override
            public void onSuccess(ProUserResponse response) {
                Log.d("ProUser", "Success-" + "Set as ProUser");

            }

            @Override
            public void onFailure(Throwable e) {
                Log.d("ProUser", "Failure-" + "Could not Set as ProUser");

            }
        }, user);
    }
}
